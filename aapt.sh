#!/bin/sh
# Unpacks the aar libraries that Maven copied to target/aar, puts their classes in target/classes,
# and runs Debian's aapt on the app's and their resources to make R (in the folder $1) and target/resources.apk.
set -e
cd target
mkdir -p classes "$1"
for a in aar/*.aar; do
  mkdir -p ${a%.aar}
  (cd ${a%.aar} && jar xf ../../$a && cd ../../classes && jar xf ../${a%.aar}/classes.jar)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(for r in aar/*/res; do echo -S $r; done) -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd: -) \
  -J "$1" -F resources.apk
