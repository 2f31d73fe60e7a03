#!/bin/bash
# Unpacks every AAR of the build (their classes into target/classes, their resources for aapt)
# and runs Debian's aapt once over the app's and the libraries' resources: it writes R for the app
# and every library package, and the resource package (target/resources.ap_) that Robolectric loads.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; out="$target/aar"
mkdir -p "$out" "$target/classes" "$target/generated-sources/r"
res_args=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && python3 - "$dir/res" <<'PY'
# aapt v1 reads neither <id name=".."/>, <macro> (Material), a format on an android: attribute
# inside a styleable, nor the API 31 attribute android:lStar (core), nor an id used before
# its @+id, nor a fraction in <dimen>: rewrite them.
import pathlib, re, shutil, sys
# folders for API 30 and up name resources that Debian's framework-res (API 29) lacks
for d in pathlib.Path(sys.argv[1]).iterdir():
    m = re.search(r'-v(\d+)$', d.name)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(d)
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text('utf-8')):
        macros[name] = value.strip()
for f in files:
    s = f.read_text('utf-8'); t = s
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>'))
    t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    if t != s:
        f.write_text(t, 'utf-8')
PY
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
