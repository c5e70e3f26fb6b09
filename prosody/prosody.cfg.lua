-- Chat server of the app (Prosody): c2s on 127.0.0.1:5222, domain "localhost", group rooms on "conference.localhost".
-- Start: mkdir -p /tmp/prosody-run && PROSODY_RUN_DIR=/tmp/prosody-run prosody --config prosody/prosody.cfg.lua
-- Data, pid file and logs go to $PROSODY_RUN_DIR.
local dir = os.getenv("PROSODY_RUN_DIR") or "/tmp/prosody-run"

daemonize = false
-- CI runs as root
run_as_root = true
data_path = dir
pidfile = dir .. "/prosody.pid"
certificates = dir
log = { info = dir .. "/prosody.log", error = dir .. "/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }

modules_enabled = { "roster", "saslauth", "disco", "register", "ping", "presence", "vcard" }
modules_disabled = { "s2s" }

-- Accounts are created in-band by the app; registrations from loopback are not throttled
allow_registration = true
-- Sign-up sends the user's phone number with the registration; it is kept with the account
additional_registration_fields = { "phone" }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"

VirtualHost "localhost"

-- Anyone may create a room; a new room is open at once
Component "conference.localhost" "muc"
    muc_room_locking = false
