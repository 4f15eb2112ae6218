#!/bin/bash
# Compiles src/main/res and src/main/assets with the unpacked AARs' resources into target/resources.ap_ and
# writes R.java for the app and for every library package; puts the AARs' classes beside the app's.
set -e
T=target; S=""; P=""
for a in $T/aar/*.aar; do mkdir -p ${a%.aar} && unzip -qo $a -d ${a%.aar}; done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (mkdir -p $T/classes && cd $T/classes && unzip -qo ../../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && P="$P:$p"
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools src/main/assets
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.peldebex.fitnessmember
P
