#!/usr/bin/env python3
"""Stand-in for the school's web API, which can't be had here: serves the ten calls that
MyNetworkClient declares from a JSON data file (stubs/school.json is a sample).

    python3 stubs/school_server.py DATA.json PORT
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LISTS = {"/api/about": "about", "/api/contacts": "contacts", "/api/developers": "developers",
         "/api/executives": "executives", "/api/gallery": "gallery", "/api/imageslider": "imageslider"}
LOGS = {"/api/notificationlog/student": "studentId", "/api/notificationlog/teacher": "teacherId"}


def reply(data, path, query):
    if path in LISTS:
        return data[LISTS[path]]
    if path == "/api/events":
        return {"status": True, "message": None, "data": data["events"]}
    if path == "/api/events/monthly":
        low, high = query.get("fromDate", ""), query.get("toDate", "")
        kept = [e for e in data["events"] if low <= (e.get("forDate") or "").split("T")[0] <= high]
        return {"status": True, "message": None, "data": kept}
    if path in LOGS:
        key = LOGS[path]
        return [log for log in data["logs"] if str(log.get(key)) == query.get(key)]
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {name: values[0] for name, values in parse_qs(url.query).items()}
        body = reply(self.server.data, url.path, query)
        if body is None:
            self.send_error(404)
            return
        payload = json.dumps(body).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2])), Handler)
    with open(sys.argv[1], encoding="utf-8") as f:
        server.data = json.load(f)
    server.serve_forever()
