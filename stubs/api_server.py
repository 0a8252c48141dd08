"""Stand-in for the app's PHP web API, for running the app without the real server.

Serves GET get_app.php, get_active_network.php, get_ads_units.php and get_content.php
(each with ?package_name=<package>) from a JSON data file keyed by package name, plus
GET status.png from the file beside this script. Python 3 standard library only.

Run:
    python3 stubs/api_server.py [DATA_FILE] [--port 8087] [--host 127.0.0.1]

DATA_FILE defaults to api_data.json beside this script. The app expects the base URL
http://127.0.0.1:8087/ (on an emulator, forward it, e.g. `adb reverse tcp:8087 tcp:8087`).
"""
import argparse
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
STATUS_PNG = os.path.join(HERE, "status.png")

# Path -> key of the package entry that the endpoint returns under the same name.
ENDPOINTS = {
    "/get_app.php": "app",
    "/get_active_network.php": "active_network",
    "/get_ads_units.php": "ad_units",
    "/get_content.php": "content",
}


class Handler(BaseHTTPRequestHandler):
    data = {}

    def send(self, code, body, content_type):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, code=200):
        self.send(code, json.dumps(obj).encode("utf-8"), "application/json; charset=utf-8")

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/status.png":
            with open(STATUS_PNG, "rb") as f:
                return self.send(200, f.read(), "image/png")
        key = ENDPOINTS.get(url.path)
        if key is None:
            return self.send_json({"error": True, "message": "Not found: " + url.path}, 404)
        package = parse_qs(url.query).get("package_name", [""])[0]
        entry = self.data.get(package)
        if not package:
            return self.send_json({"error": True, "message": "Missing package_name"})
        if entry is None:
            return self.send_json({"error": True, "message": "Unknown package: " + package})
        value = entry[key]
        if key == "app":
            value = dict(value)
            img = value.get("statusImg", "")
            if img and not img.startswith("http"):
                host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
                value["statusImg"] = "http://%s/%s" % (host, img.lstrip("/"))
        self.send_json({"error": False, "message": "OK", key: value})

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's PHP web API.")
    parser.add_argument("data", nargs="?", default=os.path.join(HERE, "api_data.json"))
    parser.add_argument("--port", type=int, default=8087)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        Handler.data = json.load(f)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("Serving %s on http://%s:%d/" % (args.data, args.host, args.port), file=sys.stderr)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()


if __name__ == "__main__":
    main()
