#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  layer-sources.sh BASEDIR OUT
# The default build's source folder: OUT holds a hard-linked copy of each folder of src/main/java
# that layers.txt lists (the layers of PLAN.md that compile so far); -Pall compiles src/main/java whole.
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
grep -v '^\s*\(#\|$\)' "$BASEDIR/layers.txt" | while read -r dir; do
  mkdir -p "$OUT/$(dirname "$dir")"
  cp -al "$BASEDIR/src/main/java/$dir" "$OUT/$dir"
done
echo "layer-sources: $(find "$OUT" -type f | wc -l) files (errors name them under $OUT; edit them in src/main/java)"
