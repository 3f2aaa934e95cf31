#!/bin/bash
# Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aar/<scope>/, puts their
# classes on the class path (target/classes, or target/test-classes for test-scope AARs) and makes R
# with Debian's aapt from src/main/res and every AAR's resources.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
RES=(-S src/main/res)
ASSETS=()
[ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
PKGS=()
for scope in compile runtime provided test; do
  [ -d $T/aar/$scope ] || continue
  for aar in $T/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ $scope != test ]; then
      [ -d "$dir/res" ] && RES+=(-S "$dir/res")
      [ -d "$dir/assets" ] && ASSETS+=(-A "$dir/assets")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && [ -d "$dir/res" ] && PKGS+=("$pkg")
    fi
  done
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_
