#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  layer-sources.sh BASEDIR OUT TEST_OUT [LAYERS_FILE]
# The default build's source folder: OUT holds a hard-linked copy of each folder or file that
# layers.txt lists (under src/main/java or stubs/src), at its package path, and TEST_OUT the same
# folders of src/test/java. -Pall compiles src/main/java, stubs/src and src/test/java whole.
set -euo pipefail
BASEDIR=$1; OUT=$2; TEST_OUT=$3; LAYERS=${4:-$BASEDIR/layers.txt}
rm -rf "$OUT" "$TEST_OUT"; mkdir -p "$OUT" "$TEST_OUT"
grep -v '^\s*\(#\|$\|!\)' "$LAYERS" | while read -r path; do
  [ -e "$BASEDIR/$path" ] || path=src/main/java/$path          # a bare package folder
  rel=${path%/}/; rel=${rel#src/main/java/}; rel=${rel#stubs/src/}; rel=${rel%/}
  mkdir -p "$OUT/$(dirname "$rel")"
  cp -al "$BASEDIR/$path/." "$OUT/$rel" 2>/dev/null || cp -al "$BASEDIR/$path" "$OUT/$rel"
  if [ -e "$BASEDIR/src/test/java/$rel" ]; then
    mkdir -p "$TEST_OUT/$(dirname "$rel")"; cp -al "$BASEDIR/src/test/java/$rel" "$TEST_OUT/$rel"
  fi
done
# "!path": a file left out of the build (README says why)
sed -n 's/^!//p' "$LAYERS" | while read -r path; do
  rel=${path#src/main/java/}; rel=${rel#stubs/src/}; rm -rf "${OUT:?}/$rel"
done
echo "layer-sources: $(find "$OUT" -type f | wc -l) files (errors name them under $OUT; edit them where layers.txt points)"
