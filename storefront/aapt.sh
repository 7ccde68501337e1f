#!/bin/bash
# Makes com.makane.asianrest.R, every library's R and the resource package that Robolectric loads,
# with Debian's aapt, from ../src/main/res and the library resources that android-libs unpacked.
set -e
here=$(cd "$(dirname "$0")" && pwd)
libs=$here/../android-libs/target
out=$here/target
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S "$here/../src/main/res")
for dir in "$libs"/aar-res/*; do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay -M "$here/../src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$here/../src/main/AndroidManifest.xml
android_custom_package=com.makane.asianrest
PROPS
