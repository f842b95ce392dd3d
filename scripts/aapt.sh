#!/usr/bin/env bash
# Runs in generate-sources (cwd = project basedir). Inputs: target/aar-main.txt, target/aar-test.txt
# (':'-separated AAR paths written by maven-dependency-plugin build-classpath).
# 1) unpack each AAR; classes.jar (+libs/*.jar) -> target/classes (main) or target/test-classes (test-only)
# 2) aapt1 package: app res + all AAR res -> target/resources.ap_ , R.java for app + every AAR package
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target; APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
GEN=$T/generated-sources/r
rm -rf $T/aar $GEN; mkdir -p $T/aar $GEN $T/classes $T/test-classes
tr ':' '\n' < $T/aar-main.txt | sed '/^$/d' > $T/aar-main.lst
tr ':' '\n' < $T/aar-test.txt | sed '/^$/d' | grep -vxF -f $T/aar-main.lst > $T/aar-testonly.lst || true

unpack_classes() { # $1=unpacked aar dir $2=dest
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$2"
  done; return 0
}
# app res is copied so aapt1 fixes can be applied to it too
rm -rf $T/res-app; cp -r src/main/res $T/res-app
APP_R=src/main/java/${APP_PKG//.//}/R.java
# committed R.java with fixed ids -> public.xml: aapt1 must give the app's resources exactly those ids
[ -f "$APP_R" ] && python3 scripts/r2public.py "$APP_R" $T/res-app > $T/res-app/values/public.xml
RES=(-S $T/res-app); PKGS=()
while read -r a || [ -n "$a" ]; do
  n=$(basename "$a" .aar); d=$T/aar/$n; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
  unpack_classes "$d" $T/classes
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done < $T/aar-main.lst
while read -r a || [ -n "$a" ]; do
  n=$(basename "$a" .aar); d=$T/aar/test-$n; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 2>/dev/null || true
  unpack_classes "$d" $T/test-classes
done < $T/aar-testonly.lst
python3 scripts/fix_res.py $(printf '%s\n' "${RES[@]}" | grep '^target/')
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $T/assets; mkdir -p $T/assets; [ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
ASSETS=(-A $T/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" "${ASSETS[@]}" \
  -J $GEN --extra-packages "$EXTRA" -F $T/resources.ap_
python3 scripts/r_stubs.py $GEN "$APP_PKG"
# a committed app R.java (fixed ids) replaces the generated one
[ -f "$APP_R" ] && rm -f "$GEN/${APP_PKG//.//}/R.java"
echo "aapt: linked $(( ${#RES[@]} / 2 )) res dirs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
