#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies
# has put every resolved AAR into target/aars. aapt -I is Debian's framework-res.apk (API 29,
# package android-framework-res).
#  - unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes, which Maven
#    puts on the compile and test class path;
#  - links src/main/res + every AAR's res/ with aapt into target/app-res.apk and writes R.java
#    for the app package and for every AAR package.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); APP_PKG=${2:?app package}; MORE_R=${3:-}
T=$B/target; X=$T/aar; GEN=$T/generated-sources/r; OUT=$T/classes
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt" >&2; exit 1; }
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$OUT"

FW=/usr/share/android-framework-res/framework-res.apk   # Debian android-framework-res (API 29)

# the app's own res/ gets the same rewrite, on a copy
rm -rf "$T/res-app"; cp -r "$B/src/main/res" "$T/res-app"; perl "$B/tools/aapt1-compat.pl" "$T/res-app"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$OUT"
  # pre-AndroidX AARs (android.support.* references, no AndroidX deps in their POM): rewrite like Jetifier
  case $(basename "$aar") in refresh-layout-kernel-*|refresh-footer-classics-*)
    mapfile -t cls < <(unzip -Z1 "$d/classes.jar" | grep '\.class$')
    java -cp "$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar" "$B/tools/Jetify.java" "$OUT" "${cls[@]}" ;;
  esac
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$OUT"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    perl "$B/tools/aapt1-compat.pl" "$d/res"; res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# R classes the app's own code imports under other package names (same ids)
pkgs+=($(echo "$MORE_R" | tr : ' '))
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v -x -e "$APP_PKG" -e '' | sort -u | paste -sd: -)

# first -S wins on a clash: the app's own res/ first, then the AARs. The manifest is the copy Maven
# filtered (phase initialize) with the build's channel, -Dhx.ch.type.id, which Robolectric reads too.
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$T/manifest/AndroidManifest.xml" "${assets[@]}" \
  -S "$T/res-app" "${res[@]}" \
  -I "$FW" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$T/app-res.apk"
echo "android-res: $(ls "$T"/aars | wc -l) AARs, R for $(echo "$extra" | tr : '\n' | wc -l) packages + $APP_PKG -> target/app-res.apk"
