/*
 * Collects static helpers and small interface implementations. Its core is MPEG audio header
 * parsing: getFrameSize and getSamplesPerFrame check the same bit fields of a 32-bit header, map
 * them through the sample rate and bitrate tables, and return -1 for any rejected field. Other
 * helpers join and split slash paths, name APK splits, interleave strings, read little-endian
 * shorts and convert dp to pixels. The instance methods forward to the ads, measurement, value and
 * logging interfaces the class implements.
 */
package app.update;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.k2_2;
import androidx.fragment.app.s0_2;

import com.google.android.gms.internal.ads.f90;
import com.google.android.gms.internal.ads.it0;
import com.google.android.gms.internal.ads.ku2;
import com.google.android.gms.internal.ads.lu2;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.tg0;
import com.google.android.gms.internal.ads.xt2;
import com.google.android.gms.internal.measurement.ka_2;

import checks.NullChecks;
import frames.Frame;
import logging.Logger;
import support.FlagRegistry;
import support.ValueSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class MpegFrameUtil implements f90, it0, ku2, ValueSupplier, Logger {
    public static AppUpdateComponent appUpdateComponent;
    public static final String[] MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the header's two sample rate bits. Index 3 is rejected before lookup, and the
     * value is halved for version field 2 and quartered for version field 0.
     */
    public static final int[] SAMPLE_RATES = new int[]{44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries and is looked up with bitrateIndex - 1 after indices 0 and
     * 15 are rejected, so index 1 maps to entry 0 and index 14 to entry 13. This table serves
     * layer field 3 with version field 3.
     */
    public static final int[] BITRATES_LAYER1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    /**
     * Used for layer field 3 when the version field is not 3.
     */
    public static final int[] BITRATES_LAYER2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    /**
     * Used for version field 3 with layer field 2.
     */
    public static final int[] BITRATES_LAYER3_V1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    /**
     * Used for version field 3 with layer field 1.
     */
    public static final int[] BITRATES_LAYER3_V2 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    /**
     * Used for layer fields 1 and 2 when the version field is not 3.
     */
    public static final int[] BITRATES_LAYER2_V2 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final MpegFrameUtil INSTANCE = new MpegFrameUtil();
    public static final MpegFrameUtil SHARED = new MpegFrameUtil();
    public static final rh0 ADS_HOLDER = new rh0(3);
    public static final MpegFrameUtil DEFAULT = new MpegFrameUtil();
    public static final MpegFrameUtil COMMON = new MpegFrameUtil();
    public static final MpegFrameUtil STANDARD = new MpegFrameUtil();

    // Merges two strings character by character, starting with the first one.
    public static String interleave(String even, String odd) {
        int lengthDifference = even.length() - odd.length();
        // even must be as long as odd or one character longer; for example "ace" and "bd" give
        // "abcde", while "ab" and "abc" throw.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = even.length();
        int capacity = odd.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < even.length(); index++) {
            builder.append(even.charAt(index));
            // Needed for the last step when even is one longer and odd has no character left.
            if (odd.length() > index) {
                builder.append(odd.charAt(index));
            }
        }
        return builder.toString();
    }

    // Takes the hint text from the nearest parent that provides one.
    public static void setHintFromParent(View view, EditorInfo info, InputConnection connection) {
        // Nothing changes when there is no connection or a hint is already set. The walk ends at
        // the first k2_2 ancestor, or leaves the hint unset once a parent is not a View.
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof k2_2) {
                    info.hintText = ((k2_2) parent).a();
                    return;
                }
            }
        }
    }

    /**
     * Empty input gives "/", but other results get no leading slash: ["a", "b"] gives "a/b".
     * Elements are cast to String as they are read.
     */
    public static String joinPath(List segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        int first = 1;
        for (String segment : (List<String>) segments) {
            if (first == 0) {
                builder.append("/");
            }
            builder.append(segment);
            first = 0;
        }
        return builder.toString();
    }

    public static ArrayList splitPath(String path) {
        ArrayList segments = new ArrayList<>();
        // The -1 limit keeps trailing empty pieces, and the loop then drops every empty piece, so
        // "/a//b/" gives [a, b] and "" gives an empty list.
        String[] parts = path.split("/", -1);
        for (int index = 0; index < parts.length; index++) {
            if (!parts[index].isEmpty()) {
                segments.add(parts[index]);
            }
        }
        return segments;
    }

    public static String getSplitName(File file) {
        if (file.getName().endsWith(".apk")) {
            // Strips the first ".apk" together with any _digits before it, so "base-xhdpi_2.apk"
            // becomes "base-xhdpi" and then "config.xhdpi".
            String name = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
            // base-master and base-main map to an empty name. Other names turn each hyphen into
            // ".config." and drop ".config.master" and ".config.main", so "feature-xhdpi.apk"
            // gives "feature.config.xhdpi" and "feature-master.apk" gives "feature".
            return !name.equals("base-master") && !name.equals("base-main") ? (name.startsWith("base-") ? name.replace("base-", "config.") : name.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "")) : "";
        } else {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
    }

    // Returns the size in bytes of the MPEG audio frame with the given header, or -1 if the header is invalid.
    public static int getFrameSize(int header) {
        // The mask keeps the top 11 bits, and all of them must be set.
        boolean invalid = (header & -2097152) != -2097152;
        if (invalid) {
            return -1;
        } else {
            // Bits 19-20 hold the version field and bits 17-18 the layer field; version 1 and
            // layer 0 are rejected.
            int version = header >>> 19 & 3;
            if (version == 1) {
                return -1;
            } else {
                int layer = header >>> 17 & 3;
                if (layer == 0) {
                    return -1;
                } else {
                    // Bits 12-15 select the bitrate; 0 and 15 have no table entry and give -1.
                    int bitrateIndex = header >>> 12 & 15;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex == 3) {
                            return -1;
                        } else {
                            int sampleRate = SAMPLE_RATES[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }

                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                int bitrate = version == 3 ? BITRATES_LAYER1[bitrateIndex - 1] : BITRATES_LAYER2[bitrateIndex - 1];
                                // For example, version 3, layer 3, bitrate index 1 (32000), sample
                                // rate index 0 (44100) and no padding give 32000 * 12 / 44100 = 8
                                // by integer division, times 4, so 32 bytes.
                                return (padding + bitrate * 12 / sampleRate) * 4;
                            } else {
                                int bitrate;
                                if (version == 3) {
                                    if (layer == 2) {
                                        bitrate = BITRATES_LAYER3_V1[bitrateIndex - 1];
                                    } else {
                                        bitrate = BITRATES_LAYER3_V2[bitrateIndex - 1];
                                    }
                                } else {
                                    bitrate = BITRATES_LAYER2_V2[bitrateIndex - 1];
                                }

                                int coefficient = 144;
                                if (version == 3) {
                                    // Version 3 passes the bitrate first and 144 second to s0_2.e;
                                    // the other versions pass the coefficient first.
                                    return s0_2.e(bitrate, 144, sampleRate, padding);
                                }

                                // Outside version 3, layer field 1 uses 72 and layer field 2 keeps
                                // 144.
                                return s0_2.e(layer == 1 ? 72 : coefficient, bitrate, sampleRate, padding);
                            }
                        }
                    } else {
                        return -1;
                    }
                }
            }
        }
    }

    @Override
    public void log(String tag, String message) {
        // Both arguments go through NullChecks before the debug log call.
        NullChecks.checkParameterNotNull("tag", tag);
        NullChecks.checkParameterNotNull("message", message);
        Log.d(tag, message);
    }

    @Override
    public int zza_6(Object o) {
        xt2 codecInfo = (xt2) o;
        Pattern pattern = lu2.a;
        // Returns 1 when the a field of the xt2 argument starts with "OMX.google", otherwise 0.
        if (codecInfo.a.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        // Returns the zzA() value from ka_2.t.zza(), cast to int and boxed.
        return (int) ka_2.t.zza().zzA();
    }

    @Override
    public void zza_2(Object o) {
        ((ms0) o).zza();
    }

    static int dpToPx(float dp, Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the int cast truncates, so 1 dp at density
        // 2.625 gives 2 px.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            // The message is formatted only when the check fails.
            throw new AssertionError("hardAssert failed: " + String.format(format, args));
        }
    }

    public static final List listOf(Object element) {
        // Collections.singletonList gives an immutable one-element list, which may hold null.
        List list = Collections.singletonList(element);
        NullChecks.checkExpressionNotNull("singletonList(element)", list);
        return list;
    }

    public static final void checkFrame(Frame frame) {
        NullChecks.checkParameterNotNull("frame", frame);
    }

    // Reads an unsigned 16-bit little-endian value at the given offset.
    public static int readLittleEndianShort(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff;
        // Masking with 0xff stops sign extension, so the result is always 0 to 65535; bytes 0x34
        // then 0x12 give 0x1234. offset + 1 must lie inside the array.
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    // Returns the number of samples in the MPEG audio frame with the given header, or -1 if the header is invalid.
    public static int getSamplesPerFrame(int header) {
        boolean invalid = (header & -2097152) != -2097152;
        if (invalid) {
            return -1;
        } else {
            int version = header >>> 19 & 3;
            if (version == 1) {
                return -1;
            } else {
                int layer = header >>> 17 & 3;
                if (layer == 0) {
                    return -1;
                } else {
                    int bitrateIndex = header >>> 12 & 15;
                    // Same field checks as getFrameSize, with sample rate index 3 rejected inline.
                    if (bitrateIndex != 0 && bitrateIndex != 15 && (header >>> 10 & 3) != 3) {
                        int samples = 1152;
                        // Layer field 3 gives 384 and layer field 2 gives 1152; layer field 1
                        // gives 1152 for version 3 and 576 otherwise.
                        if (layer != 1) {
                            if (layer != 2) {
                                samples = 384;
                            }
                        } else if (version != 3) {
                            samples = 576;
                        }
                        return samples;
                    } else {
                        return -1;
                    }
                }
            }
        }
    }

    @Override
    public Object c(tg0 tg) throws RemoteException {
        // Returns tg.zzi() and lets any RemoteException pass to the caller.
        return tg.zzi();
    }
}
