#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes,
# resources beside them) and the classes of those in target/aar-provided, links all resources with Debian's aapt into R sources and target/res.apk,
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aar-provided/*.aar; do
  unzip -qo "$aar" classes.jar -d "$t/aar-res/provided" && unzip -qo "$t/aar-res/provided/classes.jar" -d "$t/classes"
done
for aar in "$t"/aar/*.aar; do
  d="$t/aar-res/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/res.apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.fenlatra.movie.fx.effect.cut.out.photo.gameron
PROPS
