# Unpacks the AAR dependencies, puts their classes into target/classes and makes the R classes
# of the app and of the libraries with Debian's aapt (run by Maven in generate-sources).
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aar/*.aar; do mkdir -p ${a%.aar}; unzip -qo $a -d ${a%.aar}; done
res=(-S src/main/res); pk=()
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && [ "$(basename $d)" != androidx.test.monitor ] && (cd $T/classes && unzip -qqo ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then res+=(-S $d/res); pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cz.calvelor.housekeeping
P
