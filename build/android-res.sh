#!/usr/bin/env bash
# Android resource step of the Maven build (no Gradle here):
# unpacks the AARs that maven-dependency-plugin copied (uCrop jetified first), puts their classes on the class path,
# links src/main/res and the AARs' res with Debian's aapt against framework-res.apk, writes R.java
# for the app and every AAR package, and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/aar-test-classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"
pkgs=()
resdirs=()
for aar in $(find "$T/aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    src=$aar
    case "$aar" in */com/yalantis/ucrop/*)
      # uCrop is built on the support library: jetify it to AndroidX as Android's build does
      src="$T/$name-jetified.aar"
      java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$src" ;;
    esac
    mkdir -p "$dir" && unzip -q -o "$src" -d "$dir"
    out="$T/classes"
    case "$aar" in */androidx/test/*) out="$T/aar-test-classes" ;; esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt rejects three forms in newer AAR res; rewrite a copy
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
  fi
  if [ -d "$T/aar-res/$name" ]; then
    resdirs+=(-S "$T/aar-res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" --auto-add-overlay \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
abs=$(cd "$T" && pwd)
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$abs/resources.ap_
android_custom_package=com.radhikatech.biodata
PROPS
