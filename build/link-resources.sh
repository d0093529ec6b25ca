#!/bin/bash
# Build step (generate-sources): puts the AARs' classes on the class path and links the app's
# resources with theirs through Debian's aapt into a resource APK for Robolectric.
# Usage: link-resources.sh <maven build directory>
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP=com.ElteTra.cashbookmanagement
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
args=() pkgs=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; }
    done
    # aapt 1 rejects <id name="x"/> in values
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && args+=(-S "$d/res") && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -m -f --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" \
  "${args[@]}" -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/generated-sources/r" --extra-packages "$extra"
# The app keeps its own R.java: each of its resources that src/main/res defines must keep that id.
appR="$T/generated-sources/r/${APP//.//}/R.java"
python3 - "$appR" "$ROOT/src/main/java/${APP//.//}/R.java" "$ROOT/src/main/res" <<'PY'
import re, sys, os
mine = set()
for d, _, files in os.walk(sys.argv[3]):
    for f in files:
        mine.add(f.split('.')[0])
        text = open(os.path.join(d, f), errors='ignore').read()
        mine.update(n.replace('.', '_') for n in re.findall(r'(?:@\+id/|name=")([\w.]+)', text))
def ids(path):
    out = {}
    for cls, body in re.findall(r'class (\w+) \{(.*?)\}', open(path).read(), re.S):
        for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            out[(cls, name)] = int(val, 0)
    return out
linked, own = ids(sys.argv[1]), ids(sys.argv[2])
bad = [k for k in own if k in linked and k[1] in mine and linked[k] != own[k]]
for cls, name in bad:
    print('R.%s.%s: R.java has %#x, aapt gave %#x (pin it in public.xml)' % (cls, name, own[(cls, name)], linked[(cls, name)]))
sys.exit(1 if bad else 0)
PY
rm "$appR"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
PROPS
