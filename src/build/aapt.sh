#!/bin/sh
# Run by exec-maven-plugin in generate-sources, working directory = ${basedir}.
# Input: target/aar-files/{main,test}/*.aar (copied there by maven-dependency-plugin).
#  1. unpacks each AAR to target/aar/<scope>/<groupId.artifactId>/
#  2. extracts classes.jar (+ libs/*.jar) into target/classes (main) or
#     target/test-classes (test) so that javac/surefire see the classes
#  3. runs Debian's aapt over src/main/res + every library res/, generating R.java
#     for the app package and for every library package whose R is referenced by
#     library code, plus the binary resources apk target/resources.ap_
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/aar-classes.dump
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES_ARGS=""; PKGS=""
for scope in main test; do
  [ -d $T/aar-files/$scope ] || continue
  if [ $scope = main ]; then OUT=$T/classes; else OUT=$T/test-classes; fi
  for a in $T/aar-files/$scope/*.aar; do
    d=$T/aar/$scope/$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -qo "$j" -d $OUT
        if [ $scope = main ]; then unzip -p "$j" >> $T/aar-classes.dump; fi
      fi
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
    PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  done
done
# a library package needs an R class iff some library bytecode references <pkg>/R$...
# android.support.coreui: the app's own code imports its R
EXTRA=":android.support.coreui"
for pkg in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  [ "$pkg" = android.support.coreui ] && continue
  if grep -aqF "$(echo "$pkg" | tr . /)/R\$" $T/aar-classes.dump; then EXTRA="$EXTRA:$pkg"; fi
done
rm -f $T/aar-classes.dump
EXTRA=${EXTRA#:}
echo "aapt --extra-packages $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res $RES_ARGS \
  -I $FRAMEWORK \
  --extra-packages "$EXTRA" \
  -J $T/generated-sources/r \
  -F $T/resources.ap_
