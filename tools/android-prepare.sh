#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by maven-antrun-plugin in generate-sources.
# Usage: android-prepare.sh <basedir> <build-dir> <android-all.jar> <extra R packages, colon-separated>
set -euo pipefail
BASEDIR=$1 BUILD=$2 ANDROID_ALL=$3 EXTRA_PACKAGES=$4
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$BUILD/aapt GEN=$BUILD/generated-sources/r
for tool in "$AAPT" unzip zip; do
  command -v "$tool" >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res zip unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. AAR classes.jar (+ libs/*.jar) into target/classes, test-only AARs into target/test-classes
unpack_aars() { # <aar dir> <unpack dir> <classes dir> [<aar dir to skip>]
  local from=$1 to=$2 classes=$3 skip=${4:-} aar name jar
  rm -rf "$to"; mkdir -p "$to" "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ -n "$skip" ] && [ -e "$skip/$name.aar" ]; then continue; fi
    unzip -q -o "$aar" -d "$to/$name"
    if [ -f "$to/$name/classes.jar" ]; then unzip -q -o "$to/$name/classes.jar" -d "$classes"; fi
    for jar in "$to/$name"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
  done
}
unpack_aars "$BUILD/aar-files/main" "$BUILD/aar/main" "$BUILD/classes"
unpack_aars "$BUILD/aar-files/test" "$BUILD/aar/test" "$BUILD/test-classes" "$BUILD/aar-files/main"
# androidx.test:monitor's .kotlin_module is too new for Kotlin 1.7 (only kotlinc reads these)
rm -f "$BUILD"/test-classes/META-INF/*.kotlin_module

# 2. aapt: app res first (highest priority), then every AAR's res as overlays.
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"
res_args=(-S "$BASEDIR/src/main/res")
for aar in "$BUILD"/aar/main/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "${aar%/}/res"); fi
done
asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args=(-A "$BASEDIR/src/main/assets"); fi
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$EXTRA_PACKAGES" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 3. R class per AAR package: symbols of its R.txt, ids of the final table (as AGP does)
libs=0
for aar in "$BUILD"/aar/main/*/; do
  aar=${aar%/}
  [ -s "$aar/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  awk 'NR == FNR { want[$2 " " $3] = 1; next } ($2 " " $3) in want' "$aar/R.txt" "$OUT/R.txt" \
    | sort -s -k2,2 \
    | awk -v pkg="$pkg" '
        BEGIN { print "package " pkg ";\npublic final class R {" }
        $2 != cur { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
        $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static int[] " $3 " = " v ";"; next }
        { print "    public static int " $3 " = " $4 ";" }
        END { if (cur != "") print "  }"; print "}" }' > "$GEN/${pkg//.//}/R.java"
  missing=$(awk 'NR == FNR { have[$2 " " $3] = 1; next } !(($2 " " $3) in have)' "$OUT/R.txt" "$aar/R.txt" | wc -l)
  if [ "$missing" -gt 0 ]; then echo "note: $pkg: $missing symbols of its R.txt are not in the final table"; fi
  libs=$((libs + 1))
done
echo "android-prepare: $(( ${#res_args[@]} / 2 )) res dirs; R.java for the app + $libs AAR packages"

# 4. android-all for kotlinc without META-INF/*.kotlin_module (metadata 1.9: errors in Kotlin 1.7)
STRIPPED=$BUILD/kotlinc/android-all-no-kotlin-module.jar
if [ ! -f "$STRIPPED" ] || [ "$ANDROID_ALL" -nt "$STRIPPED" ]; then
  mkdir -p "$BUILD/kotlinc"
  cp "$ANDROID_ALL" "$STRIPPED.tmp"
  zip -q -d "$STRIPPED.tmp" 'META-INF/*.kotlin_module' || true
  mv "$STRIPPED.tmp" "$STRIPPED"
fi
