#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_PACKAGES]
#  1. unzips every AAR that maven-dependency-plugin copied to BUILD_DIR/aar-files/<scope>/
#  2. puts each AAR's classes.jar (+ libs/*.jar) into BUILD_DIR/classes (compile scope)
#     or BUILD_DIR/test-classes (test scope), so kotlinc, javac and surefire all see them
#  3. runs aapt once: app res + all AAR res -> R.java of the app package + BUILD_DIR/aapt/R.txt
#     + BUILD_DIR/aapt/resources.ap_ (resources.arsc, compiled xml, manifest, assets) for Robolectric
#  4. GenLibR.java: one R.java per AAR package with the symbols of that AAR's R.txt and the app's ids
set -euo pipefail
BASEDIR=$1; OUT=$2; PKG=$3; EXTRA=${4:-}   # EXTRA: the app's other R packages, p1:p2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Debian's aapt + framework-res.apk (API 29) + unzip: installed on first use (needs root, as here)
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  bash "$BASEDIR/scripts/setup-tools.sh"
fi

AARS=$OUT/aars; GEN=$OUT/generated-sources/aapt; APT=$OUT/aapt
rm -rf "$AARS" "$GEN" "$APT"; mkdir -p "$AARS" "$GEN" "$APT" "$OUT/classes" "$OUT/test-classes"

# unzip that tolerates "nothing matched" (exit 11); last argument is the target dir
uz() { mkdir -p "${@: -1}"; unzip -qqo "$@" 2>/dev/null || [ $? -eq 11 ]; }

# aapt1 (Debian's, Android 10) vs. resources written for aapt2 -- mechanical rewrites:
#  - <id name="x"/> (lifecycle 2.6, savedstate 1.2)              -> <item type="id" name="x"/>
#  - <attr format="dimension" name="android:x"/> in a styleable  -> <attr name="android:x"/>
#    (constraintlayout 2.1: 'Attribute "android:translationX" has already been defined')
#  - <dimen name="x">30%</dimen> (material 1.6)                  -> <item name="x" type="dimen" format="fraction">30%</item>
#  - forward references "@id/x" before "@+id/x" (material 1.4 layouts) -> "@+id/x"
#  - <attr name="android:lStar"/> (API 31 attr in core >= 1.7's ColorStateListItem styleable) -> deleted;
#    GenLibR.java then points ColorStateListItem_android_lStar at ColorStateListItem_lStar
#  - <macro> (aapt2, material >= 1.9): expanded (expand_macros)
# aapt2 <macro name="m">VALUE</macro> (material >= 1.9): substitute @macro/m by VALUE, drop the definitions
expand_macros() {
  local defs; defs=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" --include='*.xml' || true)
  [ -n "$defs" ] || return 0
  printf '%s\n' "$defs" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s~@macro/\1\\b~\2~g#' > "$1/../macros.sed"
  grep -rlF '@macro/' "$1" --include='*.xml' | xargs -r sed -E -i -f "$1/../macros.sed"
  find "$1" -path '*/values*/*.xml' -exec sed -E -i '/<macro name="[^"]+">[^<]*<\/macro>/d' {} +
}

normalize_res() {
  expand_macros "$1"
  find "$1" -path '*/values*/*.xml' -exec sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
  find "$1" -name '*.xml' -not -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# the app's own res gets the same treatment, in a copy (aapt errors then name target/aapt/res-app/...)
cp -r "$BASEDIR/src/main/res" "$APT/res-app"; normalize_res "$APT/res-app"
# aapt1 knows no "navigation" type: the graphs go in as xml resources (@navigation/x -> @xml/x), and
# each app R gets a navigation class holding the same ids (NavInflater reads them with getXml)
navs=()
if [ -d "$APT/res-app/navigation" ]; then
  mkdir -p "$APT/res-app/xml"
  for f in "$APT/res-app/navigation"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$APT/res-app/xml/"; done
  rmdir "$APT/res-app/navigation"
  { grep -rlF '@navigation/' "$APT/res-app" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

res_args=(); asset_args=(); pkgs=(); librs=()
[ -n "$EXTRA" ] && IFS=: read -ra pkgs <<< "$EXTRA"
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
# aapt: with several -S the first that defines a resource wins (app first; then material, appcompat, rest)
mapfile -t compile_aars < <(ls "$OUT"/aar-files/compile/*.aar 2>/dev/null \
  | awk '{p = ($0 ~ /com\.google\.android\.material/) ? 0 : ($0 ~ /appcompat/) ? 1 : 2; print p "\t" $0}' \
  | sort -k1,1n -k2 | cut -f2)
for aar in "${compile_aars[@]}"; do
  d=$AARS/$(basename "$aar" .aar)
  uz "$aar" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'R.txt' 'res/*' 'assets/*' -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then uz "$j" -d "$OUT/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # res/*-v31 and newer use API 31+ framework symbols (@android:color/system_*: material 1.6) -> dropped
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    normalize_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then
    if [ -f "$d/R.txt" ]; then librs+=("$p=$d/R.txt")        # R with just the symbols the library uses
    elif [ -d "$d/res" ]; then pkgs+=("$p"); fi              # no R.txt: full R via aapt --extra-packages
  fi
done
for aar in "$OUT"/aar-files/test/*.aar; do                   # test scope (androidx.test:monitor, ...)
  [ -f "$aar" ] || continue
  d=$AARS/test/$(basename "$aar" .aar)
  uz "$aar" 'classes.jar' 'libs/*' -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then uz "$j" -d "$OUT/test-classes"; fi
  done
done

extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$APT/res-app" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" \
  --custom-package "$PKG" \
  "${extra[@]}" \
  --output-text-symbols "$APT" \
  -F "$APT/resources.ap_"
{ set +x; } 2>/dev/null
if [ ${#navs[@]} -gt 0 ]; then
  nav_class="    public static final class navigation {"
  for n in "${navs[@]}"; do
    nav_class+=" public static final int $n = $(awk -v n="$n" '$2 == "xml" && $3 == n {print $4}' "$APT/R.txt");"
  done
  for p in "$PKG" "${pkgs[@]}"; do
    r=$GEN/${p//.//}/R.java
    if [ -f "$r" ]; then sed -i '$ d' "$r"; printf '%s }\n}\n' "$nav_class" >> "$r"; fi
  done
fi
"${JAVA:-java}" "$BASEDIR/scripts/GenLibR.java" "$APT/R.txt" "$GEN" "${librs[@]}"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$APT/AndroidManifest.xml"
echo "android-resources: $(find "$GEN" -name R.java | wc -l) R.java files from $(ls -1 "$OUT"/aar-files/*/*.aar | wc -l) AARs"
