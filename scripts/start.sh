#!/usr/bin/env bash
# The start: runs the app in Robolectric with the stub server up (see Start.kt).
# Usage: scripts/start.sh [ACTIVITY [EXTRAS]]   e.g. scripts/start.sh .feature.login.LoginActivity
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/server/start.sh target/stub-server >/dev/null
trap 'bash stubs/server/stop.sh target/stub-server >/dev/null 2>&1 || true' EXIT
mvn -B -q -ntp test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-}" -Dstart.extras="${2:-}"
