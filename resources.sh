#!/usr/bin/env bash
# Links the app's resources, and the images and fonts that R names from npm packages, into target/app.apk,
# each under the id that R.java gives it.
# Usage: bash resources.sh ANDROID_ALL_JAR (the framework to link against); mvn runs it before the tests.
set -euo pipefail
cd "$(dirname "$0")"
out=target/res
rm -rf $out && mkdir -p $out/npm $out/bundled/drawable $out/bundled/raw
# One stable id a field of R; a style's resource name has . where its field has _.
awk '/static final class/ {type = $5}
  /static int/ {name = $4; if (type == "style") gsub(/_/, ".", name)
    print "com.callemex.benin:" type "/" name " = " substr($6, 1, 10)}' \
  src/main/java/com/callemex/benin/R.java > $out/ids.txt
# The bundler names a package's file by its path under node_modules: lower case, / as _, no other sign, no extension.
for pkg in @expo/vector-icons@14.1.0 @expo-google-fonts/dm-sans@0.4.2 @expo-google-fonts/outfit@0.4.3 \
    expo-router@5.1.11 @react-navigation/elements@2.9.47; do
  mkdir -p $out/npm/node_modules/${pkg%@*}
  tar xzf $out/npm/$(cd $out/npm && npm pack -q "$pkg" | tail -1) -C $out/npm/node_modules/${pkg%@*} --strip-components 1
done
(cd $out/npm && find node_modules -name '*.png' -o -name '*.ttf') | while read -r path; do
  case $path in *.png) type=drawable ;; *) type=raw ;; esac
  name=$(echo "${path%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  if grep -q "^com.callemex.benin:$type/$name " $out/ids.txt; then
    cp $out/npm/$path $out/bundled/$type/$name.${path##*.}
  fi
done
aapt2 compile --dir $out/bundled -o $out/bundled.zip
aapt2 compile --dir src/main/res -o $out/main.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -I "$1" --stable-ids $out/ids.txt $out/main.zip $out/bundled.zip
