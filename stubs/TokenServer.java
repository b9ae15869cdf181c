//Stand-in token server: answers each request with a new random token.

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.UUID;

class TokenServer
{
	public static void main(String[] args) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		server.createContext("/", exchange ->
		{
			byte[] token = UUID.randomUUID().toString().getBytes();
			exchange.sendResponseHeaders(200, token.length);
			exchange.getResponseBody().write(token);
			exchange.close();
		});
		server.start();
	}
}
