#!/bin/sh
# Starts the stand-in for the app's backend (stub server) in the background and prints its pid.
# Usage: stubs/server/start.sh [STATE_DIR] [HTTPS_PORT] [HTTP_PORT]   (defaults: target/stub-server 443 80)
# STATE_DIR receives the classes, the keystore, truststore.jks (password: truststore.password,
# "changeit"), the hosts file for -Djdk.net.hosts.file=STATE_DIR/hosts, the log and the pid.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
STATE=${1:-$ROOT/target/stub-server}
HTTPS_PORT=${2:-443}
HTTP_PORT=${3:-80}
mkdir -p "$STATE"
STATE=$(cd "$STATE" && pwd)
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
if [ ! -f "$GSON" ]; then
  mvn -q -B dependency:get -Dartifact=com.google.code.gson:gson:2.10.1 >&2
fi
if [ -f "$STATE/pid" ] && kill -0 "$(cat "$STATE/pid")" 2>/dev/null; then
  echo "stub server already running" >&2
  cat "$STATE/pid"
  exit 0
fi
rm -rf "$STATE/classes"
javac -nowarn -encoding UTF-8 -cp "$GSON" -d "$STATE/classes" "$ROOT"/stubs/server/*.java >&2
nohup java -Djava.awt.headless=true -cp "$STATE/classes:$GSON" stubserver.StubServer \
  "$STATE" "$HTTPS_PORT" "$HTTP_PORT" "$ROOT/stubs/data" > "$STATE/server.log" 2>&1 &
PID=$!
echo "$PID" > "$STATE/pid"
# Wait until the HTTPS port answers (the certificate is made first, which takes a few seconds).
i=0
until curl -s -o /dev/null --max-time 2 -k --resolve "decogateway.vendor.example:$HTTPS_PORT:127.0.0.1" \
    "https://decogateway.vendor.example:$HTTPS_PORT/liveDecoApi/server/getServerTime"; do
  if ! kill -0 "$PID" 2>/dev/null; then
    echo "stub server failed to start, see $STATE/server.log" >&2
    cat "$STATE/server.log" >&2
    rm -f "$STATE/pid"
    exit 1
  fi
  i=$((i + 1))
  if [ "$i" -gt 120 ]; then
    echo "stub server did not answer within 60 s, see $STATE/server.log" >&2
    exit 1
  fi
  sleep 0.5
done
echo "$PID"
