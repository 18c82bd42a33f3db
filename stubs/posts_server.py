#!/usr/bin/env python3
"""Stand-in for the posts server at Constant.SEVER_URL, a host that can't be had here.
Started with a port (python3 stubs/posts_server.py 8247), it serves on loopback, at /api/get_recent_posts/,
the posts held in posts.json beside it, newest first by date, as {"posts": [...]}; any other path gets 404."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

POSTS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "posts.json")


class RecentPosts(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != "/api/get_recent_posts/":
            self.send_error(404)
            return
        with open(POSTS, encoding="utf-8") as f:
            posts = sorted(json.load(f), key=lambda post: post["date"], reverse=True)
        body = json.dumps({"posts": posts}).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1])), RecentPosts).serve_forever()
