#!/usr/bin/env bash
# Stand-in for the SynchMyFiles PC companion program (NOT the real program).
#
# stop.sh: stops the stand-in started by start.sh (foreground or --detach) and checks that its
# network namespace and veth pair are gone; also clears leftovers of a run that was killed hard.
# Uses the same SMF_PC_* environment overrides as start.sh.
set -uo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
NS="${SMF_PC_NS:-smfpc}"
RUN="${SMF_PC_RUN:-$HERE/run}"
INFO="${SMF_PC_INFO:-$RUN/info}"
VETH_H="${NS:0:12}-h"

pid="$(cat "$RUN/start.pid" 2>/dev/null || true)"
if [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null; then
  kill -TERM "$pid"
  for _ in $(seq 1 150); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
  if kill -0 "$pid" 2>/dev/null; then
    echo "stop.sh: start.sh (pid $pid) did not stop in 15 s; killing it" >&2
    kill -KILL "$pid" 2>/dev/null
  fi
else
  echo "stop.sh: no running stand-in (no live $RUN/start.pid)"
fi
# Whatever is left (hard kill, crash): the server process, the namespace, the veth.
jpid="$(grep -m1 '^PID=' "$INFO" 2>/dev/null | cut -d= -f2-)"
if [ -n "$jpid" ] && kill -0 "$jpid" 2>/dev/null && grep -q pcstandin "/proc/$jpid/cmdline" 2>/dev/null; then
  kill -KILL "$jpid" 2>/dev/null
fi
if ip netns list 2>/dev/null | grep -qw "^$NS"; then
  ip netns pids "$NS" 2>/dev/null | xargs -r kill -KILL 2>/dev/null
  ip netns del "$NS" 2>/dev/null
fi
ip link del "$VETH_H" 2>/dev/null
rm -f "$RUN/ctl.fifo" "$INFO" "$INFO.json" "$RUN/start.pid" "$RUN/state"
if ip netns list 2>/dev/null | grep -qw "^$NS" || ip link show "$VETH_H" >/dev/null 2>&1; then
  echo "stop.sh: namespace $NS or veth $VETH_H still present" >&2
  exit 1
fi
echo "stop.sh: stopped; namespace $NS and veth $VETH_H are gone."
