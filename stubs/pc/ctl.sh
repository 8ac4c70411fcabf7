#!/usr/bin/env bash
# Stand-in for the SynchMyFiles PC companion program (NOT the real program).
#
# ctl.sh <console command...>: sends one console command to the running stand-in through its
# control FIFO and prints the console lines it produced (waits SMF_PC_CTL_WAIT seconds, 0.7 by
# default). Examples: ctl.sh approve | ctl.sh link | ctl.sh list <folderId> DCIM | ctl.sh help
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
RUN="${SMF_PC_RUN:-$HERE/run}"
FIFO="$RUN/ctl.fifo"
LOG="$RUN/console.log"
[ $# -gt 0 ] || { echo "usage: ctl.sh <command...>   (ctl.sh help lists the commands)" >&2; exit 2; }
[ -p "$FIFO" ] || { echo "ctl.sh: the stand-in is not running (no $FIFO)" >&2; exit 1; }
before=$(stat -c %s "$LOG" 2>/dev/null || echo 0)
if ! timeout 5 bash -c 'printf "%s\n" "$1" > "$2"' _ "$*" "$FIFO"; then
  echo "ctl.sh: the stand-in does not read its control FIFO" >&2
  exit 1
fi
sleep "${SMF_PC_CTL_WAIT:-0.7}"
tail -c +"$((before + 1))" "$LOG" 2>/dev/null || true
