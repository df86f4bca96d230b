#!/usr/bin/env bash
# Starts the program: the backend stand-in (DDP server with its storage service, and the store
# page), if it is not already running, then the app in Robolectric from the manifest's launcher
# activity (src/test/java/.../launcher/Launcher.java). The screen it reaches is written to
# target/launcher/screen.png and screen.txt. The backend stays up, so that the next run resumes the
# signed-in session. `scripts/start.sh EMAIL/PASSWORD` signs in on the sign-in screen, as the star
# would; `scripts/start.sh stop` stops it (do that before running the tests).
set -euo pipefail
cd "$(dirname "$0")/.."
pids=target/backend.pids
if [ "${1:-}" = stop ]; then
  [ -f $pids ] && kill $(cat $pids) 2>/dev/null || true
  rm -f $pids
  exit 0
fi
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp=target/test-classes:target/classes:$(cat target/classpath.txt)
if ! (exec 3<>/dev/tcp/127.0.0.1/30300) 2>/dev/null; then
  java -cp "$cp" co.renlelor.backend.DdpServer > target/backend.log 2>&1 &
  echo $! > $pids
  java -cp "$cp" co.renlelor.backend.StorePage >> target/backend.log 2>&1 &
  echo $! >> $pids
  for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/30300) 2>/dev/null && break; sleep 0.2; done
fi
mvn -B -q surefire:test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false ${1:+-Dlauncher.signIn=$1}
cat target/launcher/screen.txt
