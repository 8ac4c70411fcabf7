#!/bin/sh
# Starts the app the way its host here runs it: MainActivity under Robolectric, with the stand-in
# PC (stubs/pc, started and stopped by the test's fixture; needs root) running. Prints the texts on
# screen and saves the screenshot target/start.png. Run ./build.sh (or tools/aars.sh) once before.
set -e
cd "$(dirname "$0")"
mvn -B test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false "$@"
