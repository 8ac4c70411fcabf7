#!/usr/bin/env bash
# Stand-in for the SynchMyFiles PC companion program (NOT the real program).
#
# start.sh <folder> [--approve] [--detach] [--verbose] [--name "PC name"]
#
# As root: creates a network namespace with a veth pair (host side 10.231.0.1/30, namespace side
# 10.231.0.2/30 by default), compiles the Java stand-in if needed, makes a self-signed certificate
# for synchmyfiles.local and the namespace-side address, starts the server inside the namespace on
# that address (port 47833) serving <folder>, waits until it answers, prints the pairing link,
# fingerprint and address, and writes them to the info file. On exit (Ctrl-C, stop.sh, 'quit')
# the server is stopped and the namespace and veth are removed.
#
#   --approve  approve every pairing request without asking (unattended runs)
#   --detach   run in the background, print the info and return (stop with stop.sh)
#   --verbose  log every HTTP request, heartbeats included
#
# Environment overrides:
#   SMF_PC_NS (smfpc)  SMF_PC_HOST_ADDR (10.231.0.1)  SMF_PC_ADDR (10.231.0.2)  SMF_PC_PREFIX (30)
#   SMF_PC_PORT (47833)  SMF_PC_RUN (stubs/pc/run)  SMF_PC_INFO ($SMF_PC_RUN/info)
#   SMF_PC_BUILD (stubs/pc/build)  SMF_PC_NAME (PC name shown to the phone)
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
NS="${SMF_PC_NS:-smfpc}"
HOST_ADDR="${SMF_PC_HOST_ADDR:-10.231.0.1}"
ADDR="${SMF_PC_ADDR:-10.231.0.2}"
PREFIX="${SMF_PC_PREFIX:-30}"
PORT="${SMF_PC_PORT:-47833}"
RUN="${SMF_PC_RUN:-$HERE/run}"
INFO="${SMF_PC_INFO:-$RUN/info}"
BUILD="${SMF_PC_BUILD:-$HERE/build}"
VETH_H="${NS:0:12}-h"
VETH_N="${NS:0:12}-n"
LOG="$RUN/console.log"
FIFO="$RUN/ctl.fifo"
P12="$RUN/server.p12"
PEM="$RUN/server.pem"
PASS="synchmyfiles-standin"

die() { echo "start.sh: $*" >&2; exit 1; }

FOLDER=""; APPROVE=0; DETACH=0; VERBOSE=0; NAME="${SMF_PC_NAME:-}"
ARGS=("$@")
while [ $# -gt 0 ]; do
  case "$1" in
    --approve) APPROVE=1 ;;
    --detach) DETACH=1 ;;
    --verbose) VERBOSE=1 ;;
    --name) shift; [ $# -gt 0 ] || die "--name needs a value"; NAME="$1" ;;
    -h|--help) sed -n '2,23p' "$0" | sed 's/^# \{0,1\}//'; exit 0 ;;
    -*) die "unknown option $1" ;;
    *) [ -z "$FOLDER" ] || die "only one folder"; FOLDER="$1" ;;
  esac
  shift
done
[ -n "$FOLDER" ] || die "usage: start.sh <folder> [--approve] [--detach] [--verbose] [--name NAME]"
[ -d "$FOLDER" ] || die "not a folder: $FOLDER"
FOLDER="$(cd "$FOLDER" && pwd -P)"
[ "$(id -u)" = 0 ] || die "must run as root (ip netns)"
command -v ip >/dev/null || die "iproute2 is missing (apt-get install iproute2)"
for t in java javac keytool; do command -v "$t" >/dev/null || die "$t is missing (a JDK 17 is needed)"; done
mkdir -p "$RUN"

running_pid() {   # pid of a live start.sh, if any
  local p
  p="$(cat "$RUN/start.pid" 2>/dev/null || true)"
  if [ -n "$p" ] && kill -0 "$p" 2>/dev/null; then echo "$p"; fi
}
[ -z "$(running_pid)" ] || die "already running (pid $(running_pid)); stop it with $HERE/stop.sh"

info_value() { grep -m1 "^$1=" "$INFO" 2>/dev/null | cut -d= -f2-; }

print_info() {
  echo "--------------------------------------------------------------------------"
  echo " SynchMyFiles PC STAND-IN is up (not the real PC program)"
  echo " Serving      : $FOLDER"
  echo " Address      : $(info_value ADDRESS)   (reach it from the host at https://$(info_value ADDRESS))"
  echo " Fingerprint  : $(info_value FINGERPRINT)"
  echo " Pairing link : $(info_value PAIRING_LINK)"
  echo " Certificate  : $PEM"
  echo " Info file    : $INFO   (KEY=value lines; also $INFO.json)"
  echo " Console log  : $LOG"
  echo " Control      : $HERE/ctl.sh <command>   (e.g. ctl.sh approve, ctl.sh link, ctl.sh help)"
  echo " Stop         : $HERE/stop.sh"
  echo "--------------------------------------------------------------------------"
}

if [ "$DETACH" = 1 ]; then
  # Re-run this script in its own session without --detach, then wait for it to be ready.
  FWD=()
  for x in "${ARGS[@]}"; do [ "$x" = "--detach" ] || FWD+=("$x"); done
  rm -f "$INFO" "$RUN/state"
  : > "$LOG"
  SMF_PC_DETACHED=1 setsid bash "$0" "${FWD[@]}" </dev/null >>"$LOG" 2>&1 &
  child=$!
  for _ in $(seq 1 600); do
    if [ -n "$(info_value PID)" ] && grep -q '^READY=1' "$RUN/state" 2>/dev/null; then print_info; exit 0; fi
    kill -0 "$child" 2>/dev/null || { tail -n 30 "$LOG" >&2; die "the stand-in did not start"; }
    sleep 0.1
  done
  die "timed out waiting for the stand-in (see $LOG)"
fi

# ---------------- foreground run ----------------
# Stale leftovers of a run that was killed hard (a namespace with live processes is not stale).
if ip netns list 2>/dev/null | grep -qw "^$NS"; then
  [ -z "$(ip netns pids "$NS" 2>/dev/null)" ] || die "namespace $NS is in use by another run (stop.sh, or set SMF_PC_NS)"
  ip netns del "$NS" 2>/dev/null || true
fi
ip link del "$VETH_H" 2>/dev/null || true
echo $$ > "$RUN/start.pid"
rm -f "$RUN/state"
JPID=""; TPID=""; MADE_NS=0
cleanup() {
  set +e
  trap - EXIT INT TERM
  if [ -n "$JPID" ] && kill -0 "$JPID" 2>/dev/null; then
    kill -TERM "$JPID" 2>/dev/null
    for _ in $(seq 1 50); do kill -0 "$JPID" 2>/dev/null || break; sleep 0.1; done
    kill -KILL "$JPID" 2>/dev/null
  fi
  [ -z "$TPID" ] || kill "$TPID" 2>/dev/null
  if [ "$MADE_NS" = 1 ]; then   # only what this run created
    ip netns pids "$NS" 2>/dev/null | xargs -r kill -KILL 2>/dev/null
    ip netns del "$NS" 2>/dev/null
    ip link del "$VETH_H" 2>/dev/null
  fi
  rm -f "$FIFO" "$INFO" "$INFO.json" "$RUN/start.pid" "$RUN/state"
  if [ "$MADE_NS" = 1 ]; then echo "PC stand-in stopped; namespace $NS and veth $VETH_H removed."; fi
}
trap cleanup EXIT
trap 'exit 130' INT
trap 'exit 143' TERM

# Compile when a source is newer than the last build.
if [ ! -f "$BUILD/.stamp" ] || [ -n "$(find "$HERE/src" -name '*.java' -newer "$BUILD/.stamp" | head -n1)" ]; then
  echo "Compiling the stand-in into $BUILD ..."
  rm -rf "$BUILD"; mkdir -p "$BUILD"
  javac -encoding UTF-8 -d "$BUILD" "$HERE"/src/pcstandin/*.java
  touch "$BUILD/.stamp"
fi

# Network namespace and veth pair.
ip netns add "$NS"
MADE_NS=1
ip link add "$VETH_H" type veth peer name "$VETH_N"
ip link set "$VETH_N" netns "$NS"
ip addr add "$HOST_ADDR/$PREFIX" dev "$VETH_H"
ip link set "$VETH_H" up
ip netns exec "$NS" ip addr add "$ADDR/$PREFIX" dev "$VETH_N"
ip netns exec "$NS" ip link set "$VETH_N" up
ip netns exec "$NS" ip link set lo up

# Self-signed certificate for synchmyfiles.local and the namespace-side address (kept while the
# address stays the same, so a remembered phone keeps its pinned fingerprint across restarts).
if [ ! -f "$P12" ] || [ "$(cat "$RUN/cert.addr" 2>/dev/null)" != "$ADDR" ]; then
  rm -f "$P12" "$PEM" "$RUN/credentials.json"
  keytool -genkeypair -alias synchmyfiles -keyalg EC -groupname secp256r1 -sigalg SHA256withECDSA \
    -dname "CN=synchmyfiles.local, O=SynchMyFiles PC stand-in" \
    -ext "SAN=dns:synchmyfiles.local,ip:$ADDR" -ext "EKU=serverAuth" -validity 825 \
    -keystore "$P12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -rfc -alias synchmyfiles -keystore "$P12" -storetype PKCS12 -storepass "$PASS" -file "$PEM" >/dev/null 2>&1
  echo "$ADDR" > "$RUN/cert.addr"
fi

rm -f "$FIFO" "$INFO" "$INFO.json"
mkfifo "$FIFO"
[ "${SMF_PC_DETACHED:-0}" = 1 ] || : > "$LOG"

OPTS=(--root "$FOLDER" --host "$ADDR" --port "$PORT" --keystore "$P12" --storepass "$PASS"
      --state "$RUN" --info "$INFO" --cert-pem "$PEM" --ctl "$FIFO"
      --info-extra "NETNS=$NS" --info-extra "HOST_SIDE_ADDR=$HOST_ADDR" --info-extra "VETH_HOST=$VETH_H"
      --info-extra "START_PID=$$" --info-extra "CONSOLE_LOG=$LOG")
[ "$APPROVE" = 0 ] || OPTS+=(--approve)
[ "$VERBOSE" = 0 ] || OPTS+=(--verbose)
[ -z "$NAME" ] || OPTS+=(--name "$NAME")

if [ "${SMF_PC_DETACHED:-0}" = 1 ]; then
  ip netns exec "$NS" java -Djava.awt.headless=true -cp "$BUILD" pcstandin.PcServer "${OPTS[@]}" </dev/null &
  JPID=$!
else
  # Console input comes from this terminal; the output goes to the log and is shown here.
  exec 3<&0
  ip netns exec "$NS" java -Djava.awt.headless=true -cp "$BUILD" pcstandin.PcServer "${OPTS[@]}" <&3 >>"$LOG" 2>&1 &
  JPID=$!
  tail -n +1 -f --pid="$JPID" "$LOG" &
  TPID=$!
fi

# Ready when the server wrote its info file and its port answers from the host side.
ready=0
for _ in $(seq 1 600); do
  kill -0 "$JPID" 2>/dev/null || break
  if [ -n "$(info_value PID)" ] && timeout 1 bash -c "exec 9<>/dev/tcp/$ADDR/$PORT" 2>/dev/null; then ready=1; break; fi
  sleep 0.1
done
[ "$ready" = 1 ] || die "the stand-in did not come up (see $LOG)"
echo "READY=1" > "$RUN/state"
print_info

# Wait for the server; a signal interrupts wait and runs the traps.
set +e
wait "$JPID"
rc=$?
JPID=""
exit "$rc"
