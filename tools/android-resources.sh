#!/usr/bin/env bash
# Android build steps Maven has no plugin for; exec-maven-plugin runs this in generate-sources.
#  1. unpack every AAR Maven resolved (lists written by dependency:build-classpath in initialize);
#  2. classes of compile/runtime-scope AARs -> target/classes (javac, kotlinc and surefire see
#     them there); classes of test-scope AARs -> target/test-aar-classes (surefire
#     additionalClasspathElement);
#  3. aapt (v1, Debian) links src/main/res + every AAR's res/ against framework-res.apk (API 29):
#     R.java for the app, a small R per library package, and target/aapt/resources.ap_ which
#     Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
# Usage: android-resources.sh <basedir> <build-dir> <app-package>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# extract <zip> <dir> [entry patterns...]: the named entries (all if none), never META-INF/MANIFEST.MF
extract() {
  local zip=$1 dir=$2; shift 2; mkdir -p "$dir"
  if command -v unzip >/dev/null; then
    # exit 11 = some pattern matched nothing (an AAR without libs/ or res/): fine
    unzip -qo "$zip" "$@" -x 'META-INF/MANIFEST.MF' -d "$dir" 2>/dev/null || [ $? -eq 11 ] \
      || { echo "cannot unpack $zip" >&2; return 1; }
  else
    (cd "$dir" && jar xf "$zip" "$@")   # jar takes directory names, not globs: pass res/ and libs/
  fi
}

# the src-included copy (pom.xml's exclude list) is made anew after this script: drop files excluded since
rm -rf "$OUT/src-included"

AARS=$OUT/aars; GEN=$OUT/generated-sources/aapt; APK_DIR=$OUT/aapt
mkdir -p "$AARS" "$OUT/classes" "$OUT/test-aar-classes" "$APK_DIR"
rm -rf "$GEN"; mkdir -p "$GEN"

res_args=(); pkgs=()
IFS=: read -ra RUNTIME_AARS <<< "$(cat "$OUT/aar-runtime.classpath")"
for aar in "${RUNTIME_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ] || [ "$BASE/tools/Jetify.java" -nt "$d/.done" ]; then
    rm -rf "$d"
    if command -v unzip >/dev/null; then extract "$aar" "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml
    else extract "$aar" "$d" classes.jar libs res AndroidManifest.xml; fi
    # AAR resources are written for aapt2. Rewrite the three aapt2-only spellings aapt 1 rejects
    # (same meaning, so nothing about the resources changes):
    #   <id name="x"/>                       -> <item type="id" name="x"/>      (lifecycle 2.6, savedstate 1.2)
    #   <attr format="f" name="android:x"/>  -> <attr name="android:x"/>        (constraintlayout 2.1)
    #   "@id/x" before its "@+id/x"          -> "@+id/x"                        (material 1.4 layouts)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' \
        -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
        -e 's#android\.support\.v7\.widget\.AppCompat#androidx.appcompat.widget.AppCompat#g' {} +
    fi
    # A pre-AndroidX library (material-dialogs 0.9) names support-library classes: point its
    # classes at AndroidX as jetifier would (tools/Jetify.java), and its layouts above.
    if [ -f "$d/classes.jar" ] && command -v unzip >/dev/null && [ "$(unzip -p "$d/classes.jar" \
        | grep -acE 'android/support/(annotation/|v7/widget/|v4/(view/animation/PathInterpolatorCompat|util/SimpleArrayMap|content/ContextCompat|content/res/ResourcesCompat|graphics/ColorUtils|graphics/drawable/DrawableCompat))')" != 0 ]; then
      rm -rf "$d/jetify"; extract "$d/classes.jar" "$d/jetify"
      java "$BASE/tools/Jetify.java" "$d/jetify" >/dev/null
      (cd "$d/jetify" && jar cf ../classes.jar .); rm -rf "$d/jetify"
    fi
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$OUT/classes"; done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")   # classpath order: dependents before dependencies
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
done

IFS=: read -ra TEST_AARS <<< "$(cat "$OUT/aar-test.classpath")"
for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$AARS/test-$(basename "$aar" .aar)
  [ -f "$d/classes.jar" ] || extract "$aar" "$d" classes.jar
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$OUT/test-aar-classes"
done

app_res=(); [ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
cp "$BASE/src/main/AndroidManifest.xml" "$APK_DIR/AndroidManifest.xml"   # not merged with the AARs' manifests
aapt_cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$APK_DIR/AndroidManifest.xml" -I "$FRAMEWORK"
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}"
  -J "$GEN" -F "$APK_DIR/resources.ap_")
"${aapt_cmd[@]}" || { echo "FAILED: ${aapt_cmd[*]}" >&2; exit 1; }

# Library code reads its own R (androidx.appcompat.R$styleable.X, ...) with getstatic, resolved at
# run time. aapt --extra-packages would write a full copy of R.java per library (48 x 2.4 MB, ~25 s
# of javac); instead each library R$type extends the app's R$type, and the JVM resolves a static
# field through the superclass. The app's R classes become non-final; their fields stay constants.
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i -E 's/^(\s*)public static final class ([a-z_]+) \{/\1public static class \2 {/' "$APP_R"
types=$(sed -n -E 's/^\s*public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "/* Generated by tools/android-resources.sh: every type inherits $APP_PKG.R's fields. */"
    echo "package $pkg;"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$f"
done
echo "aapt: R for $APP_PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -c .) library packages; $(du -h "$APK_DIR/resources.ap_" | cut -f1) resources apk"
