#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources):
# - unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}, puts its classes.jar
#   and libs/*.jar into target/classes (main) or target/test-classes (test-only AARs), since Maven puts
#   no AAR on a class path;
# - links src/main/res with the AARs' res/ by Debian's aapt against framework-res.apk, writing R.java for
#   the app and every package that reads R, and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
work=$target/android
mkdir -p "$work/unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 aar file, $2 class output folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$work/unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
    done
    # aapt v1 rejects a format on a redeclared android: attribute
    if [ -d "$dir/res/values" ]; then
      sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$dir"/res/values/*.xml
    fi
    touch "$dir/.done"
  fi
  echo "$dir"
}

res_args=(-S src/main/res)
packages=(com.telladex.vn.wallpaper.live.blackpink com.example.basemodule com.telladex.adsnetworkmodule)
for aar in "$aars"/main/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$aars"/test/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" > /dev/null
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$work/resources.ap_"
