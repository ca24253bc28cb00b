#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, resources to aapt2) and makes R and
# the resource table of the app with Debian's aapt2, against Debian's framework-res.apk.
# Called by the pom in generate-sources: resources.sh <basedir> <target dir> <app package>
set -euo pipefail
BASE="$1"; TARGET="$2"; PKG="$3"
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
[ -x "$AAPT2" ] || AAPT2=$(command -v aapt2)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS="$TARGET/aar"; LIBZIPS="$TARGET/aapt2/libs"
mkdir -p "$AARS" "$LIBZIPS" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt"

unpack() { # <zip> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# Material's <macro> entries: aapt2 of Android 10 knows no macros, so each reference is expanded.
expand_macros() { # <res dir>
  local f="$1/values/values.xml"
  [ -f "$f" ] && grep -q '<macro ' "$f" || return 0
  python3 - "$1" <<'EOF'
import re, sys, pathlib
res = pathlib.Path(sys.argv[1])
vals = res / 'values' / 'values.xml'
text = vals.read_text()
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
vals.write_text(text)
for p in res.rglob('*.xml'):
    t = p.read_text()
    n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if n != t:
        p.write_text(n)
EOF
}

EXTRA=(); LINKS=()
for scope in main test; do
  dest="$TARGET/classes"; [ "$scope" = test ] && dest="$TARGET/test-classes"
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -e "$TARGET/aar-files/main/$name.aar" ] && continue
    dir="$AARS/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; unpack "$aar" "$dir"
      [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$dest"
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unpack "$j" "$dest"; done
      if [ -d "$dir/res" ]; then
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        expand_macros "$dir/res"
        find "$dir/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' {} +
      fi
      touch "$dir/.done"
    fi
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      zip="$LIBZIPS/$name.zip"
      [ -f "$zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$zip"
      LINKS+=(-R "$zip")
    fi
    if [ -s "$dir/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && EXTRA+=("$p")
    fi
  done
done

# The app's own res also serves the R classes of its in-tree libraries (and drake Net's message).
EXTRA+=(com.mo.lib com.libs com.drake.net)

APPZIP="$TARGET/aapt2/app.zip"
rm -f "$APPZIP"
if [ -d "$BASE/src/main/res" ]; then
  "$AAPT2" compile --dir "$BASE/src/main/res" -o "$APPZIP"
  LINKS+=(-R "$APPZIP")
fi
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
EXTRAS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
"$AAPT2" link -o "$TARGET/resources.ap_" -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$TARGET/generated-sources/aapt" --auto-add-overlay --no-version-vectors \
  ${EXTRAS:+--extra-packages "$EXTRAS"} "${ASSETS[@]}" "${LINKS[@]}"

# The javadoc of the generated R files is most of their size.
find "$TARGET/generated-sources/aapt" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/\s*}{}gs'
# core reads this field on API 31+, which the API-29 framework-res cannot declare.
CORE_R="$TARGET/generated-sources/aapt/androidx/core/R.java"
if [ -f "$CORE_R" ] && ! grep -q 'ColorStateListItem_android_lStar' "$CORE_R"; then
  sed -i 's/\(public static final int ColorStateListItem_lStar=\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar=\2;/' "$CORE_R"
fi

CFG="$TARGET/generated-test-resources/aapt/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
EOF
