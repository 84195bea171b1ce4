# Stand-in for the Bitfinex v1 API, serving what MyTest2 calls.
import hashlib, json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

wallets = [dict(zip(("type", "currency", "amount", "available"), a.split(":"))) for a in sys.argv[1:]]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send(["btcusd"])

    def do_POST(self):
        method = json.loads(self.rfile.read(int(self.headers["Content-Length"]))).get("method", "")
        address = "0x" + hashlib.sha1((self.headers["X-BFX-APIKEY"] + method).encode()).hexdigest()
        deposit = dict(result="success", method=method, address=address)
        self.send({"/v1/balances": wallets, "/v1/deposit/new": deposit}.get(self.path))

    def send(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


server = HTTPServer(("127.0.0.1", 0), Handler)
print(server.server_port, flush=True)
server.serve_forever()
