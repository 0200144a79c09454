#!/bin/sh
# Stops the stand-in for the app's backend (stub server) started by start.sh, by the pid it wrote.
# Usage: stubs/server/stop.sh [STATE_DIR]   (default: target/stub-server)
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
STATE=${1:-$ROOT/target/stub-server}
if [ ! -f "$STATE/pid" ]; then
  echo "no stub server pid in $STATE" >&2
  exit 0
fi
PID=$(cat "$STATE/pid")
if kill "$PID" 2>/dev/null; then
  i=0
  while kill -0 "$PID" 2>/dev/null && [ "$i" -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
  echo "stopped stub server $PID"
fi
rm -f "$STATE/pid"
