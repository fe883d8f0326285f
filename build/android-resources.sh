#!/usr/bin/env bash
# Run by pom.xml in the initialize phase, after the AARs are copied to target/aar/<group>.<artifact>.aar.
# 1. unpacks each into target/aar/<group>.<artifact>/ and puts each AAR's classes (classes.jar and libs/*.jar) into target/classes (target/aar-test-classes for the
#    test-only AARs under target/aar/test/), once;
# 2. runs Debian's aapt over the app's res/ and every AAR's res/, writing R.java for the app and each library
#    package into target/generated-sources/r and the resource table target/resources.ap_;
# 3. writes com/android/tools/test_config.properties, which points Robolectric at that table and the manifest.
set -euo pipefail
base=$1 target=$2
aars=$target/aar gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/aar-test-classes" "$gen"

unpack() { # $1 AAR folder, $2 destination
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/*" -d "$2" || [ $? -eq 11 ]; } # 11: no META-INF
  done
  return 0
}
if [ ! -f "$aars/.classes-done" ]; then
  for a in "$aars"/*.aar "$aars"/test/*.aar; do unzip -qo "$a" -d "${a%.aar}"; done
  for d in "$aars"/*/; do unpack "$d" "$target/classes"; done
  for d in "$aars"/test/*/; do unpack "$d" "$target/aar-test-classes"; done
  # lifecycle and savedstate write ids as <id name="x"/>, which aapt v1 refuses.
  grep -rl '<id name=' "$aars"/*/res/values 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
  touch "$aars/.classes-done"
fi

args=(-S "$base/src/main/res") packages=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue # target/aar/test/
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  > "$target/aapt.log" 2>&1 || { grep -v 'nothing matches overlay' "$target/aapt.log"; exit 1; }

mkdir -p "$target/aar-test-classes/com/android/tools"
cat > "$target/aar-test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=mivemex.aprender.lsm
PROPS
