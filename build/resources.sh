#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and has Debian's aapt make R and the resource apk
# that Robolectric reads. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=(-S src/main/res)
PKGS=()
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $T/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
# The R packages that the project's own code imports, all made from the same res/.
PKGS+=(almanac.res app.almanac app.calendar.client.main.core.resources.shared.module.base
  app.calendar.main.module.feature.resources.shared.library.core app.client.core.module.ui.resources.generated.values.main
  app.core.main.module.base.res app.main.common.base.ui.style.res app.module.home app.weather.core.ui.refresh.common.res
  app.weather.main.base.ui.page.core app.weather.module.base.common.resource.generated com.app.core.library.nested.scrollview
  com.app.core.resources.bundle.base.main com.sdk.h.m com.third.party.tts)
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
abs=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_merged_resources=$abs/src/main/res
android_resource_apk=$abs/$T/resources.ap_
android_custom_package=com.androidweather.projects.almighty
P
