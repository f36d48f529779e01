/*
 * Turns a message into styled text. applyStyle either drops the message into a DecoratorItem's
 * content template or, for style number 0, puts the item's appendChar and onRightChar around each
 * character. It then maps each of the 62 ASCII letters and digits to a replacement taken from
 * content. Those replacements are single characters, or a comma-separated list when isUnicode is
 * set. The class also holds shared static state: the instance field and a decorations list filled
 * once at class load with twenty prefix and suffix pairs.
 */
package com.dorrolor.love.romance.sms.fancy;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.ExceptionLogTask;
import com.google.firebase.crashlytics.internal.common.QueuedTask;

import app.data.DecoratorItem;

/**
 * Fancy Text Class.
 */
public final class FancyText {

    /**
     * Static Instance.
     */
    public static FancyText instance;



    /**
     * List of the Decorations.
     */
    public final static ArrayList<Decoration> decorations = new ArrayList<>();

    static {
        decorations.clear();
        String e0 = "\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 ";
        String e1 = " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8";
        // Pairs are added in this order, so e0 and e1 sit at index 0 and e38 and e39 at index 19;
        // each non-empty prefix ends with a space and each non-empty suffix starts with one.
        decorations.add(new Decoration(e0, e1));
        String e2 = "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605 ";
        String e3 = " \u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605";
        decorations.add(new Decoration(e2, e3));
        String e4 = "\u2591\u2592\u2593\u2588 ";
        String e5 = " \u2588\u2593\u2592\u2591";
        decorations.add(new Decoration(e4, e5));
        String e6 = "\u2580\u2584\u2580\u2584\u2580\u2584 ";
        String e7 = " \u2584\u2580\u2584\u2580\u2584\u2580";
        decorations.add(new Decoration(e6, e7));
        String e8 = "\u00b8\u00b8\u266c\u00b7\u00af\u00b7\u2669\u00b8\u00b8\u266a\u00b7\u00af\u00b7\u266b\u00b8\u00b8 ";
        String e9 = " \u00b8\u00b8\u266b\u00b7\u00af\u00b7\u266a\u00b8\u00b8\u2669\u00b7\u00af\u00b7\u266c\u00b8\u00b8";
        decorations.add(new Decoration(e8, e9));
        String e10 = "\u0b9c\u06e9\u06de\u06e9\u0b9c ";
        String e11 = " \u0b9c\u06e9\u06de\u06e9\u0b9c";
        decorations.add(new Decoration(e10, e11));
        String e12 = "\u0131ll\u0131ll\u0131 ";
        String e13 = " \u0131ll\u0131ll\u0131";
        decorations.add(new Decoration(e12, e13));
        String e14 = "\u27b6\u27b6\u27b6\u27b6\u27b6 ";
        String e15 = " \u27b7\u27b7\u27b7\u27b7\u27b7";
        decorations.add(new Decoration(e14, e15));
        String e16 = "\u00b7.\u00b8\u00b8.\u00b7\u2669\u266a\u266b ";
        String e17 = " \u266b\u266a\u2669\u00b7.\u00b8\u00b8.\u00b7";
        decorations.add(new Decoration(e16, e17));
        String e18 = "\u2219\u2219\u00b7\u25ab\u25ab\u1d52\u1d3c\u1d52\u25ab\u2092\u2092\u25ab\u1d52\u1d3c\u1d52\u25ab\u2092\u2092\u25ab\u1d52\u1d3c\u1d52 ";
        String e19 = " \u1d52\u1d3c\u1d52\u25ab\u2092\u2092\u25ab\u1d52\u1d3c\u1d52\u25ab\u2092\u2092\u25ab\u1d52\u1d3c\u1d52\u25ab\u25ab\u00b7\u2219\u2219";
        decorations.add(new Decoration(e18, e19));
        String e20 = "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b ";
        String e21 = " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6";
        decorations.add(new Decoration(e20, e21));
        String e22 = "]|I{\u2022------\u00bb ";
        String e23 = " \u00ab------\u2022}I|[";
        decorations.add(new Decoration(e22, e23));
        String e24 = "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 ";
        String e25 = " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581";
        decorations.add(new Decoration(e24, e25));
        // Entry 13 keeps both prefix and suffix empty.
        String e26 = "";
        String e27 = "";
        decorations.add(new Decoration(e26, e27));
        String e28 = "\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 ";
        String e29 = " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7";
        decorations.add(new Decoration(e28, e29));
        String e30 = "*\u2022.\u00b8\u2661 ";
        String e31 = " \u2661\u00b8.\u2022*";
        decorations.add(new Decoration(e30, e31));
        String e32 = "(\u00af\u00b4\u2022._.\u2022 ";
        String e33 = " \u2022._.\u2022\u00b4\u00af)";
        decorations.add(new Decoration(e32, e33));
        String e34 = "\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 ";
        String e35 = " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591";
        decorations.add(new Decoration(e34, e35));
        String e36 = "\u2605\u5f61 ";
        String e37 = " \u5f61\u2605";
        decorations.add(new Decoration(e36, e37));
        String e38 = "\u2022\u2022\u00a4(`\u00d7[\u00a4 ";
        String e39 = " \u00a4]\u00d7\u00b4)\u00a4\u2022\u2022";
        decorations.add(new Decoration(e38, e39));
    }

    /**
     * Apply Style to the string text.
     *
     * @param msg      message.
     * @param style    decorator to apply.
     * @param styleNum 0 to decorate and map the characters, otherwise the message is put into the preview template.
     * @return styled message.
     */
    public static String applyStyle(String msg, final DecoratorItem style, int styleNum) {
        // Collects the interleaved output; it stays empty when appendChar or msg is empty, and the
        // length check before mapping then leaves msg as given.
        StringBuilder newMsg = new StringBuilder();
        // Any non-zero styleNum skips decoration and mapping and only substitutes msg for "<TEXT>"
        // in content.
        if (styleNum != 0) {
            // String.replace is literal and replaces every occurrence, so content "[<TEXT>]<TEXT>"
            // with msg "hi" gives "[hi]hi".
            return style.content.replace("<TEXT>", msg);
        }
        if (!TextUtils.isEmpty(style.appendChar)) {
            // With appendChar "*" and no onRightChar, "ab" becomes "a*b*": the first character
            // gets no leading mark and one is added after the loop. With onRightChar "-" as well,
            // each character gets both, giving "*a-*b-".
            for (int i = 0; i < msg.length(); i++) {
                if (!TextUtils.isEmpty(style.appendChar) && (i != 0 || !TextUtils.isEmpty(style.onRightChar)))
                    newMsg.append(style.appendChar);

                newMsg.append(msg.charAt(i));
                if (!TextUtils.isEmpty(style.onRightChar))
                    newMsg.append(style.onRightChar);
            }
            // Only without onRightChar does a closing appendChar go at the end, matching the one
            // skipped before the first character.
            if (TextUtils.isEmpty(style.onRightChar))
                newMsg.append(style.appendChar);
        }
        if (newMsg.length() > 0)
            msg = newMsg.toString();
        // content needs at least 62 characters, one per alphabet position. Replacements run in
        // alphabet order, so a replacement that is itself a later alphabet character is mapped
        // again in that character's pass.
        if (!style.isUnicode) {
            // Each pattern is one letter or digit, which regex matches literally; quoteReplacement
            // keeps a $ or backslash in content from being read as a group reference or escape.
            for (int i = 0; i < 62; i++)
                msg = msg.replaceAll(String.valueOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(i)), Matcher.quoteReplacement(String.valueOf(style.content.charAt(i))));
        } else {
            // Pieces may be longer than one character; String.split drops trailing empty pieces,
            // so a content ending in commas yields fewer entries.
            String[] charList = style.content.split(",");

            for (int i = 0; i < 62; i++)
                try{
                    // The length check sits inside the loop, so with fewer than 62 pieces every
                    // pass is skipped and msg comes back with only the interleaving applied.
                    if(charList.length >= 62)
                        msg = msg.replaceAll(String.valueOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(i)), Matcher.quoteReplacement(charList[i]));
                } catch (Exception e){
                    // log the state and report the failure as a non-fatal exception
                    FirebaseCrashlytics.getInstance().log("msg crashed: abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                    // The exception is caught per pass, so the loop goes on with the next
                    // character; the msg logged here holds the passes finished so far.
                    FirebaseCrashlytics.getInstance().log("preview crashed: "+msg);
                    FirebaseCrashlytics.getInstance().log("charList crashed: "+Arrays.toString(charList));

                    Thread thread = Thread.currentThread();
                    long timestamp = System.currentTimeMillis();

                    // The Crashlytics core controller is reached through its fields to build the
                    // log task directly.
                    CrashlyticsController controller = FirebaseCrashlytics.getInstance().core.controller;

                    final ExceptionLogTask exDTO = new ExceptionLogTask(controller,
                            timestamp, e, thread);

                    // The task carries the current thread and time and is queued on the
                    // controller's background worker; this method then continues without
                    // rethrowing.
                    controller.backgroundWorker.submit(new QueuedTask(exDTO));

                }
        }
        return msg;
    }
}
