#!/bin/bash
# Makes com.makane.asianrest.R, every library's R and the resource package that Robolectric loads,
# with Debian's aapt, from ../src/main/res and the library resources that android-libs unpacked.
set -e
here=$(cd "$(dirname "$0")" && pwd)
libs=$here/../android-libs/target
out=$here/target
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
# aapt v1 knows no navigation resources: the graphs go in as xml resources of a staged copy of
# the res folder, and R gets a navigation class with their ids.
app_res=$out/app-res
rm -rf "$app_res" && cp -r "$here/../src/main/res" "$app_res"
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$app_res/xml" && mv "$app_res/navigation/"*.xml "$app_res/xml/" && rmdir "$app_res/navigation"
fi
res=(-S "$app_res")
for dir in "$libs"/aar-res/*; do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay -M "$here/../src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" -F "$out/resources.ap_"
python3 - "$out/generated-sources/r/com/makane/asianrest/R.java" $(ls "$here/../src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//') <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
r = open(path).read()
ids = ''.join('        public static final int %s=%s;\n' % (n, re.search(
    r'class xml \{[^}]*?\bint %s=(0x[0-9a-f]+);' % n, r).group(1)) for n in names)
if names:
    r = r[:r.rindex('}')] + '    public static final class navigation {\n' + ids + '    }\n}\n'
open(path, 'w').write(r)
PY
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$here/../src/main/AndroidManifest.xml
android_custom_package=com.makane.asianrest
PROPS
