#!/usr/bin/env bash
# Starts the app under Robolectric (its host): builds it, then runs a.AppStart, which starts the
# backend stand-in, launches SplashActivity as a launcher tap, follows each screen it opens and
# prints the screen and its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
mvn -B -q install -DskipTests "$@"
mvn -B -q -pl build/app surefire:test -Dtest=a.AppStart "$@"
