#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests on a clean checkout; installs what a new machine
# lacks (Debian's aapt2 and the framework-res.apk that the resources link against).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
mvn -B clean verify "$@"
