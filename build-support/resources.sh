#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes,
# res/ folders for aapt), then has Debian's aapt make R and the resource APK that Robolectric loads.
set -euo pipefail
FRAMEWORK_RES=$1
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
rm -rf "$T/aar-x"
RES=()
PACKAGES=(com.quanonix.ticket.common com.norrerel.watlas.commonui com.norrerel.watlas.weex.support
          com.alibaba.aliweex com.prisaro.movie.seat com.prisaro.movie.shawshank)
for aar in "$T"/aar/*.aar; do
  dir="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ]; then RES+=(-S "$dir/res"); fi
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK_RES" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"
