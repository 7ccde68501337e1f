#!/bin/bash
# Unpacks the Android libraries (.aar) that Maven copied to target/aars: their classes into
# target/classes (this module's output, which the app compiles against), their resources into
# target/aar-res/<name> rewritten so that Debian's aapt (v1) takes them, and each one's R package
# into target/aar-packages.txt for the app's aapt run.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x aar-res
mkdir -p classes aar-x aar-res
: > aar-packages.txt
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-x/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mv "$dir/res" "aar-res/$name"
    echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)" >> aar-packages.txt
  fi
done
# aapt2 forms that aapt v1 refuses.
find aar-res -path '*/values*/*.xml' -exec perl -0pi -e \
  's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/\s*android:lStar="[^"]*"//g' {} +
find aar-res -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
find aar-res -path '*/color*/*.xml' -exec sed -i 's/\s*android:lStar="[^"]*"//g' {} +
