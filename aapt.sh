#!/bin/bash
# Unpacks every AAR that maven-dependency-plugin copied to target/aars: classes.jar (and libs/*.jar)
# go into target/classes; res/ dirs and package names feed one aapt run that writes R.java
# (the app, the quiz module, crashx and every library package) and target/app.ap_ for
# Robolectric's binary resource mode. rm.com.audiowave and androidx.lifecycle.ktx keep their own R.
set -euo pipefail
T=target; rm -rf $T/aar $T/r $T/ids; mkdir -p $T/aar $T/r $T/ids/values $T/classes
R=(src/main/res); P=(com.garvidor.barexamlibrary com.developer.crashx)
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d $T/classes
    # an AAR built against the old support library (floatingactionbutton) is jetified to AndroidX
    if unzip -p "$j" | grep -ac 'android/support/' >/dev/null; then java buildtools/Jetify.java $T/classes $(unzip -Z1 "$j"); fi
  done
  [ -d "$d/res" ] && R+=("$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
P=($(printf '%s\n' "${P[@]}" | grep -vxE 'rm\.com\.audiowave|androidx\.lifecycle\.ktx' | sort -u))
# aapt (v1) cannot: redeclare a format on android: attrs in declare-styleable (constraintlayout 2.x),
# read <id name=".."/> (lifecycle 2.3+, savedstate 1.1+), or resolve @id/x used before @+id/x in one file.
find $T/aar/*/res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<id name=#<item type="id" name=#g' {} +
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${R[@]}" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
S=(); for r in "${R[@]}" $T/ids; do S+=(-S "$r"); done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" "${A[@]}" \
  -J $T/r -F $T/app.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
rm -rf $T/aars   # copy-dependencies never deletes: stale versions would be linked next time
