#!/usr/bin/env bash
# Puts the Android libraries (AARs) of pom.xml on the build: their classes.jar behind
# target/android/aar-classes.jar (Class-Path), their res/ linked with src/main/res by Debian's aapt,
# which writes the R classes (target/android/gen) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/jars"
mkdir -p "$out/aar" "$out/jars" "$out/res" "$out/gen" "$out/empty"
# The system-scoped jar must exist before Maven resolves the project.
[ -f "$out/aar-classes.jar" ] || (cd "$out/empty" && jar cf ../aar-classes.jar .)
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$out/aar"

packages=""; resdirs=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir.tmp"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir.tmp" 2>/dev/null || true
    python3 android/fix-res.py "$dir.tmp"
    mv "$dir.tmp" "$dir"
  fi
  unzip -q -o -j "$aar" classes.jar -d "$out/jars" 2>/dev/null && mv "$out/jars/classes.jar" "$out/jars/$name.jar" || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$pkg" ]; then packages="$packages:$pkg"; resdirs+=(-S "$dir/res"); fi
done

# One jar whose manifest names every library's classes.
( cd "$out" && python3 -c 'import sys, textwrap; line = "Class-Path: " + " ".join(sys.argv[1:])
print("Manifest-Version: 1.0"); print("\n ".join(textwrap.wrap(line, 70, break_long_words=True, break_on_hyphens=False, drop_whitespace=False)))' jars/*.jar > manifest.txt \
  && jar cfm aar-classes.jar manifest.txt -C empty . )

# The app's assets and the libraries' (MaterialDrawer's icon font), as one merged folder.
rm -rf "$out/assets" && cp -r src/main/assets "$out/assets"
for aar in "$out"/aar/*.aar; do unzip -q -n "$aar" 'assets/*' -d "$out/merged" 2>/dev/null || true; done
[ -d "$out/merged/assets" ] && cp -rn "$out/merged/assets/." "$out/assets/" && rm -rf "$out/merged"

rm -rf "$out/gen" && mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A "$out/assets" -I "$fw" -J "$out/gen" -F "$out/resources.ap_" \
  --extra-packages "${packages#:}:com.dorrolor.love.romance.sms.FontEditor"
# core reads this field under the name of the framework attribute that API 29 lacks (see fix-res.py).
find "$out/gen" -name R.java -exec sed -i 's/ColorStateListItem_lStarCompat\b/ColorStateListItem_android_lStar/' {} +
