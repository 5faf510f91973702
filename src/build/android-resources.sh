#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AndroidX AARs are copied to target/aars: unpacks each AAR,
# puts its classes on the class path (target/classes), makes R for the app and every library with aapt,
# and tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")/../.."
base=$(pwd)
target=$base/target
rm -rf "$target/aar" "$target/r-src"
mkdir -p "$target/aar" "$target/r-src" "$target/classes" "$target/test-classes/com/android/tools"
res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    if [ -d "$dir/res" ]; then
        # aapt rejects a format on an attribute that redeclares one of android's own
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i -E '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/r-src" -F "$target/resources.ap_"
javac -nowarn -d "$target/classes" $(find "$target/r-src" -name '*.java')
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=dynamic.school.littlebudhaJkp2
PROPERTIES
