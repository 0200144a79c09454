#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  layer-sources.sh BASEDIR OUT
# The default build's source folder: OUT holds a hard-linked copy of each folder or file that
# layers.txt lists (under src/main/java or stubs/src; the layers of PLAN.md that compile so far),
# at its package path. -Pall compiles src/main/java and stubs/src whole.
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
grep -v '^\s*\(#\|$\)' "$BASEDIR/layers.txt" | while read -r path; do
  [ -e "$BASEDIR/$path" ] || path=src/main/java/$path          # a bare package folder
  rel=${path#src/main/java/}; rel=${rel#stubs/src/}
  mkdir -p "$OUT/$(dirname "$rel")"
  cp -al "$BASEDIR/$path" "$OUT/$rel"
done
echo "layer-sources: $(find "$OUT" -type f | wc -l) files (errors name them under $OUT; edit them where layers.txt points)"
