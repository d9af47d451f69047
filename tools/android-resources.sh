#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put every AAR in
# target/android/aars. Unpacks AAR classes into target/classes (Maven puts no AAR on a class path),
# links src/main/res + AAR res with Debian's aapt v1 against API-29 framework-res into
# target/android/resources.ap_, compiles the app R and one R per library package into target/classes,
# and writes com/android/tools/test_config.properties (Robolectric binary resources) to target/test-classes.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); OUT=$BASE/target/android; AARS=$OUT/aars; UNP=$OUT/unpacked; RSRC=$OUT/r-src
CLASSES=$BASE/target/classes; TEST_CLASSES=$BASE/target/test-classes; MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "apt-get install aapt android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# aapt v1 rejects forward references "@id/x" (aapt2 allows them); "@+id/x" names the same id.
plus_ids() { { find "$1" -name '*.xml' -not -path '*/values*' -exec grep -lZ '"@id/' {} + || true; } | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }

# Sources for both compilers: src/main/java and stubs/, less the files tools/build-exclude.txt lists
SRC=$BASE/target/src; rm -rf "$SRC"; mkdir -p "$SRC/stubs"
cp -a "$BASE/src/main/java" "$SRC/main"; [ -d "$BASE/stubs" ] && cp -a "$BASE/stubs/." "$SRC/stubs/"
{ grep -v '^#' "$BASE/tools/build-exclude.txt" || true; } | while read -r f; do [ -z "$f" ] || rm -f "$SRC/main/$f"; done

# generate-sources runs before process-resources/compile: start target/classes afresh (no stale AAR classes)
rm -rf "$UNP" "$RSRC" "$CLASSES"; mkdir -p "$UNP" "$RSRC" "$CLASSES" "$TEST_CLASSES"

# App res, staged as hard links. aapt v1 has no "navigation" type: navigation*/ -> xml*/, @navigation/ -> @xml/,
# and R.navigation is added below with the same ids.
STAGED=$OUT/res; rm -rf "$STAGED"
cp -al "$BASE/src/main/res" "$STAGED" 2>/dev/null || { rm -rf "$STAGED"; cp -a "$BASE/src/main/res" "$STAGED"; }
nav_names=()
for nd in "$STAGED"/navigation*; do
  [ -d "$nd" ] || continue; xd="$STAGED/xml${nd#$STAGED/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done; rmdir "$nd"
done
{ grep -rlZ --include='*.xml' '@navigation/' "$STAGED" || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
plus_ids "$STAGED"
res_args=(-S "$STAGED"); asset_args=(); pkgs=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")

shopt -s nullglob
for aar in "$AARS"/*.aar; do          # app res first, then AARs: the first -S wins on a clash
  d=$UNP/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qq -o "$j" -d "$CLASSES"; done  # keeps META-INF/*.kotlin_module
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax rewritten to its aapt v1 equivalent:
    #  <id name="x"/> -> <item type="id" name="x"/> (lifecycle >= 2.3, savedstate >= 1.1)
    #  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (constraintlayout 2.1)
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    rm -rf "$d"/res/values-en-rXA "$d"/res/values-en-rXC "$d"/res/values-ar-rXB   # pseudo-locales: debug-only, and the host matches them to "en"
    plus_ids "$d/res"; res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then           # this library's code uses its own R class
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p=$d/R.txt")
  fi
done
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"

extra_args=()   # AAPT_EXTRA_PACKAGES=1: aapt writes a full R copy per library (slower: ~100 MB of R.java)
[ "${AAPT_EXTRA_PACKAGES:-0}" = 1 ] && extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]%%=*}" | sort -u | paste -sd: -)")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  --min-sdk-version "${ANDROID_MIN_SDK:-21}" --target-sdk-version "${ANDROID_TARGET_SDK:-29}" \
  --output-text-symbols "$OUT" "${extra_args[@]}" -J "$RSRC" -F "$OUT/resources.ap_"

if [ ${#nav_names[@]} -gt 0 ]; then   # R.navigation.<graph> = R.xml.<graph>
  python3 - "$RSRC/${APP_PKG//.//}/R.java" "${nav_names[@]}" <<'PY'
import re, sys
path, names = sys.argv[1], sorted(set(sys.argv[2:]))
src = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', xml))
body = ''.join('        public static final int %s=%s;\n' % (n, ids[n]) for n in names)
open(path, 'w').write(src.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + body + '    }', 1))
PY
fi
if [ ${#extra_args[@]} -eq 0 ] && [ ${#pkgs[@]} -gt 0 ]; then   # library R = its R.txt names, app ids (as AGP does)
  python3 "$(dirname "$0")/lib-r.py" "$OUT/R.txt" "$RSRC" \
    $(printf '%s\n' "${pkgs[@]}" | sort | awk -F= '{a[$1]=a[$1] (a[$1]?",":"") $2} END {for (k in a) print k"="a[k]}')
fi
find "$RSRC" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$CLASSES" @"$OUT/r-sources.txt"

ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$OUT/assets; mkdir -p "$ASSETS"; }
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-resources: $(wc -l < "$OUT/r-sources.txt") R classes, $(ls "$AARS"/*.aar | wc -l) AARs"
rm -rf "$AARS"   # copy-dependencies never deletes: no stale AAR after a version change
