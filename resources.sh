#!/usr/bin/env bash
# Links the app's resources into target/app.apk, each under the id that R.java gives it.
# Usage: bash resources.sh ANDROID_ALL_JAR (the framework to link against); mvn runs it before the tests.
set -euo pipefail
cd "$(dirname "$0")"
out=target/res
rm -rf $out && mkdir -p $out
# One stable id a field of R; a style's resource name has . where its field has _.
awk '/static final class/ {type = $5}
  /static int/ {name = $4; if (type == "style") gsub(/_/, ".", name)
    print "com.callemex.benin:" type "/" name " = " substr($6, 1, 10)}' \
  src/main/java/com/callemex/benin/R.java > $out/ids.txt
aapt2 compile --dir src/main/res -o $out/main.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -I "$1" --stable-ids $out/ids.txt $out/main.zip
