#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, jetifies the ones built on the old support
# library, puts their classes where javac/kotlinc/surefire look (target/classes for main AARs,
# target/test-classes for test-only AARs), and runs Debian's aapt to link app, stand-in and library
# resources into a resources apk and R.java files.
# usage: aar-prepare.sh <basedir> <builddir>
set -euo pipefail
BASEDIR=$1
B=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${ANDROID_FRAMEWORK_API:-29}
MAIN_AARS=$B/aar-files/main
ALL_AARS=$B/aar-files/all
OUT=$B/aar
GEN=$B/generated-sources/aapt
APP_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
STUB_RES=$BASEDIR/stubs/res
# the app's customised chat-kit layouts use the kits' R classes
KIT_PKGS="com.netease.yunxin.kit.chatkit.ui:com.netease.yunxin.kit.conversationkit.ui"
JETIFY="arouter-api permission"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT" "$GEN" "$B/classes" "$B/test-classes" "$B/jetified"

if command -v unzip >/dev/null; then
  extract() { unzip -qo "$1" -d "$2" || [ $? -eq 1 ]; }  # exit 1 = warnings only
else
  extract() { (cd "$2" && jar xf "$1"); }
fi
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(manifest_package "$APP_MANIFEST")

jetify() {  # jetify <aar>: replaces it by its androidx form (cached by file name)
  local out=$B/jetified/$(basename "$1")
  if [ ! -f "$out" ]; then
    [ -f "$B/jetifier.cp" ] || mvn -q -f "$BASEDIR/build-tools/jetifier-pom.xml" dependency:build-classpath \
      -Dmdep.outputFile="$B/jetifier.cp" >/dev/null
    java -cp "$(cat "$B/jetifier.cp")" "$BASEDIR/build-tools/Jetify.java" "$1" "$out"
  fi
  cp "$out" "$1"
}

res_args=(-S "$APP_RES")
[ -d "$STUB_RES" ] && res_args+=(-S "$STUB_RES")
extra=()
shopt -s nullglob
for aar in "$ALL_AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  for j in $JETIFY; do
    case $name in "$j"-[0-9]*) jetify "$aar"; [ -f "$MAIN_AARS/$name.aar" ] && cp "$aar" "$MAIN_AARS/$name.aar";; esac
  done
  dir=$OUT/$name
  mkdir -p "$dir"
  extract "$aar" "$dir"
  if [ -f "$MAIN_AARS/$name.aar" ]; then dest=$B/classes; main=1; else dest=$B/test-classes; main=0; fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    extract "$j" "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  if [ -d "$dir/res" ]; then
    # resource dirs for API levels above the framework's reference what framework-res.apk lacks
    for q in "$dir"/res/*-v[0-9]*; do
      lvl=${q##*-v}
      if [ "$lvl" -gt "$FRAMEWORK_API" ]; then rm -rf "$q"; fi
    done
    # aapt2-era values -> aapt1 dialect
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt1 resolves @id/ in document order: declare on use
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  if [ $main = 1 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && extra+=("$pkg")
  fi
done

extra_pkgs=$( (printf '%s\n' "${extra[@]}"; tr : '\n' <<<"$KIT_PKGS") | sort -u | paste -sd: -)
assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$APP_MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra_pkgs" \
  -F "$B/resources.ap_"
echo "aapt: linked $(( ${#res_args[@]} / 2 )) res dirs; R for $app_pkg:$extra_pkgs"
