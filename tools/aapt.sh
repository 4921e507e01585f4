#!/usr/bin/env bash
# Makes R for the app and for each library with resources (Debian's aapt, API 29 framework),
# the resource package Robolectric loads, and the test_config.properties that points Robolectric at them.
set -euo pipefail
top=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt; rm -rf "$work"; mkdir -p "$work/res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=(-S "$top/src/main/res"); pkgs=()
for dir in "$top"/android-libs/target/aar/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir"); out=$work/res/$name
  cp -r "$dir/res" "$out"
  # aapt 1 rejects <id name="x"/> and framework attributes newer than API 29.
  find "$out" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"( ?/>)#<item type="id" name="\1"\2#g; /android:lStar/d' {} +
  args+=(-S "$out")
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixsanor.journey
PROPS
