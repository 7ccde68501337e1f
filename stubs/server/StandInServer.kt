// A stand-in for the shop's server, which can't be had here. It answers every ApiEndpoints call on
// 127.0.0.1 (a free port, or the one given) from in-memory state seeded from seed.json, and works
// its answers out: carts and totals, coupons, shipping rates, orders made from carts, order history
// and reorder, expiring access tokens, sign-in and profiles. Point the app's "server_url" setting
// at url.
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID

private typealias Json = Map<String, Any?>

@Suppress("UNCHECKED_CAST")
class StandInServer(seedFile: File = defaultSeedFile(), port: Int = 0) {

    private val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java)
    private val seed = read(seedFile.readText()) as Json
    private val store = seed.obj("store")!!
    private val currency = store.str("currency")
    private val decimals = seed.int("money_decimals") ?: 2
    private val pageSize = seed.int("page_size")!!
    private val tokenTtlMs = seed.int("token_ttl_seconds")!! * 1000L
    private val products = seed.list("products").associateBy { it.int("pk")!! }
    private val methods = seed.list("delivery_methods")
    private val users = seed.list("users").toMutableList()

    private class Line(val productId: Int, var quantity: Int, val unitPrice: Double, val fields: List<Json>)
    private class Cart(val id: String, val lines: MutableList<Line> = mutableListOf(), var pendingOrder: Order? = null)
    private class Order(val id: Int, var userId: Int?) {
        val lines = mutableListOf<Line>()
        var status = "pending"
        var canceled = false
        var created: String? = null
        var coupon: Json? = null
        var rateId: String? = null
        var address: Json? = null
        var paymentMethod: String? = null
        var deliveryMethod: String? = null
        var shipments: List<Json> = emptyList()
        var payment: Json? = null
    }
    private class Session(val userId: Int, val expiresAt: Long)
    private class Refusal(val code: Int, val body: Json) : Exception()

    private val carts = HashMap<String, Cart>()
    private val orders = seed.list("orders").map { o ->
        Order(o.int("id")!!, o.int("user_id")).apply {
            o.list("lines").forEach { lines += Line(it.int("product_id")!!, it.int("quantity")!!, price(product(it.int("product_id"))), it.list("fields")) }
            status = o.str("status")!!
            canceled = o["canceled"] == true
            created = o.str("created")
            deliveryMethod = o.str("delivery_method")
            paymentMethod = o.str("payment_method")
            shipments = o.list("shipments")
        }
    }.toMutableList()
    private var nextOrderId = orders.maxOf { it.id } + 1
    private val accessTokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Int>()

    @Volatile
    private var clockOffsetMs = 0L

    /** Every request seen, as "METHOD /path". */
    val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** What the server e-mailed or texted (codes, reset links), by the address or number. */
    val outbox: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    /** The custom fields each placed order came with, by order id. */
    val orderFields: MutableMap<Int, List<Map<String, Any?>>> = Collections.synchronizedMap(HashMap())

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> handle(exchange) }
    }

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** While true every call is answered 503, as by a server that is down. */
    @Volatile
    var down = false

    /** Calls answered 503 while they are in this set, as "METHOD /path". */
    val failing: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Lets time pass on the server, e.g. beyond an access token's lifetime. */
    fun advanceClock(seconds: Long) {
        clockOffsetMs += seconds * 1000
    }

    private fun now() = System.currentTimeMillis() + clockOffsetMs

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/')
        log += "$method /$path"
        if (down || "$method /$path" in failing) return exchange.sendResponseHeaders(503, -1).also { exchange.close() }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) emptyMap() else read(text) as Json
        val parts = path.split('/')
        val (code, answer) = try {
            200 to mapOf("data" to synchronized(this) { route(exchange, method, parts, query, body) })
        } catch (refusal: Refusal) {
            refusal.code to refusal.body
        } catch (e: Exception) {
            400 to mapOf("detail" to "Unreadable request: $e")
        }
        val bytes = jsonAdapter.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange, method: String, parts: List<String>, query: Map<String, String>, body: Json): Any? =
        when ("$method /" + parts.mapIndexed { i, part -> if ((i == 1 && parts[0] in idPaths && part !in namedPaths) || (i == 3 && parts[2] == "items")) "*" else part }.joinToString("/")) {
            "GET /store" -> store + ("current_branch" to branch(exchange))
            "GET /store/status" -> seed["status"]
            "GET /collections" -> seed["collections"]
            "GET /products" -> {
                val page = query["page"]?.toInt() ?: 1
                val collection = query["collection"]?.toLong()
                val all = products.values.filter { collection == null || collection in (it["collections"] as List<*>?).orEmpty() }
                    .sortedBy { it.int("pk") }
                mapOf("products" to pageOf(all, page), "next" to if (all.size > page * pageSize) page + 1 else null)
            }
            "GET /products/*" -> product(parts[1].toInt())
            "GET /ads/banner" -> seed["ads_banner"]
            "POST /carts" -> cartJson(Cart(UUID.randomUUID().toString()).also { carts[it.id] = it })
            "GET /carts/*" -> cartJson(cart(parts[1]))
            "POST /carts/items" -> cartJson(addToCart(body))
            "PUT /carts/*/items/*" -> cartJson(updateLine(cart(parts[1]), parts[3].toInt(), query["quantity"]?.toInt()))
            "GET /checkout/delivery-methods" -> mapOf("delivery_methods" to methods)
            "POST /checkout/shipping-rates" -> shippingRates(body)
            "GET /checkout/payment-methods" -> seed["payment_options"]
            "GET /checkout/countries" -> seed["delivery_countries"]
            "POST /checkout/orders" -> orderJson(createOrder(body, user(exchange, false)))
            "POST /checkout/place-order" -> orderJson(placeOrder(body, user(exchange, false)))
            "POST /checkout/payments" -> orderJson(addPayment(body))
            "POST /auth/login" -> signIn(body)
            // A refused refresh is a 403: a 401 would send the client's authenticator to refresh again.
            "POST /auth/refresh" -> {
                val userId = refreshTokens[body.str("refresh_token")]
                    ?: throw Refusal(403, mapOf("detail" to "The refresh token is not valid"))
                mapOf("access_token" to newAccessToken(userId))
            }
            "GET /auth/profile" -> user(exchange, true)!!.filterKeys { it != "password" }
            "POST /auth/logout" -> {
                val userId = user(exchange, true)!!.int("id")
                accessTokens.values.removeIf { it.userId == userId }
                refreshTokens.values.removeIf { it == userId }
                emptyMap<String, Any>()
            }
            "GET /orders" -> pageOf(placedOrders(user(exchange, true)!!), query["page"]?.toInt() ?: 1).map(::historyJson)
            "POST /orders/*/reorder" -> cartJson(reorder(parts[1].toInt(), cart(query["cart"]), user(exchange, true)!!))
            "GET /orders/last" -> placedOrders(user(exchange, true)!!).firstOrNull()?.let(::lastOrderJson)
                ?: throw Refusal(404, mapOf("detail" to "No order yet"))
            "POST /auth/guest" -> tokens(newUser(mapOf("is_guest" to true)))
            "POST /auth/register" -> register(body)
            "POST /auth/verify-email" -> verifyEmail(body)
            "POST /auth/resend-code" -> {
                users.firstOrNull { it.str("email") == body.str("email") && it["verified"] == false }
                    ?: invalid("email", "No sign-up waits for this e-mail")
                emptyMap<String, Any>().also { sendCode(body.str("email")!!) }
            }
            "POST /auth/forgot-password" -> {
                users.firstOrNull { it.str("email").equals(body.str("email"), ignoreCase = true) }
                    ?: invalid("email", "No account uses this e-mail")
                outbox[body.str("email")!!] = "reset:" + UUID.randomUUID()
                emptyMap<String, Any>()
            }
            "GET /countries" -> seed["countries"]
            "POST /auth/phone/code" -> emptyMap<String, Any>().also { sendCode(phone(body)) }
            "POST /auth/phone/login" -> {
                val phone = phone(body)
                useCode("phone", phone, body.str("code"))
                tokens(users.firstOrNull { it.str("mobile_phone") == phone } ?: newUser(mapOf("mobile_phone" to phone)))
            }
            "PUT /auth/profile" -> saveProfile(user(exchange, true)!!, body).filterKeys { it != "password" }
            "POST /auth/change-password" -> {
                val user = user(exchange, true)!!
                if (user.str("password") != body.str("current_password")) throw Refusal(403, mapOf("detail" to "The current password is wrong"))
                if (body.str("new_password").orEmpty().length < 6) invalid("password", "The new password is too short")
                replace(user, user + ("password" to body.str("new_password")))
                emptyMap<String, Any>()
            }
            else -> throw Refusal(404, mapOf("detail" to "No such call: $method /${parts.joinToString("/")}"))
        }

    // --- sign-in and tokens

    /** The user of the bearer token; null without one unless required. A stale token is a 401. */
    private fun user(exchange: HttpExchange, required: Boolean): Json? {
        val header = exchange.requestHeaders.getFirst("Authorization")
            ?: if (required) unauthorized("not_authenticated", "Sign in first") else return null
        val session = accessTokens[header.removePrefix("Bearer ")] ?: unauthorized("token_not_valid", "Unknown token")
        if (now() >= session.expiresAt) unauthorized("token_expired", "The access token has expired")
        return users.first { it.int("id") == session.userId }
    }

    private fun signIn(body: Json): Json {
        val user = users.firstOrNull {
            it.str("email").equals(body.str("email"), ignoreCase = true) && it.str("password") == body.str("password")
        } ?: invalid("email", "Wrong e-mail or password")
        if (user["verified"] == false) invalid("email", "Verify your e-mail first")
        return tokens(user)
    }

    private fun tokens(user: Json): Json {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = user.int("id")!!
        return mapOf("access_token" to newAccessToken(user.int("id")!!), "refresh_token" to refreshToken)
    }

    private fun newAccessToken(userId: Int) =
        UUID.randomUUID().toString().also { accessTokens[it] = Session(userId, now() + tokenTtlMs) }

    // --- accounts

    private fun newUser(fields: Json) = (fields + ("id" to users.maxOf { it.int("id")!! } + 1)).also { users += it }

    private fun replace(user: Json, updated: Json) = updated.also { users[users.indexOf(user)] = it }

    /** A new four-digit code, e-mailed or texted to [to]; it replaces any earlier one. */
    private fun sendCode(to: String) {
        outbox[to] = (1000 + random.nextInt(9000)).toString()
    }

    /** The code sent to [to] is good once; [field] names the refused field otherwise. */
    private fun useCode(field: String, to: String, code: String?) {
        if (code == null || outbox[to] != code) invalid(field, "The code is not valid")
        outbox.remove(to)
    }

    private fun phone(body: Json) =
        body.str("phone")?.takeIf { phonePattern.matches(it) } ?: invalid("phone", "Enter a valid phone number")

    /** A new user, who signs in once the code e-mailed to them is verified. */
    private fun register(body: Json): Json {
        val email = body.str("email").orEmpty()
        if (!email.contains('@')) invalid("email", "Enter a valid e-mail")
        if (users.any { it.str("email").equals(email, ignoreCase = true) }) invalid("email", "This e-mail is already registered")
        if (!phonePattern.matches(body.str("mobile_phone").orEmpty())) invalid("phone", "Enter a valid phone number")
        newUser(body + ("verified" to false))
        sendCode(email)
        return emptyMap()
    }

    private fun verifyEmail(body: Json): Json {
        val user = users.firstOrNull { it.str("email") == body.str("email") && it["verified"] == false }
            ?: invalid("email", "No sign-up waits for this e-mail")
        useCode("email", user.str("email")!!, body.str("code"))
        return tokens(replace(user, user + ("verified" to true)))
    }

    private fun saveProfile(user: Json, body: Json): Json {
        val email = body.str("email")
        if (email != null && (!email.contains('@') || users.any { it !== user && it.str("email").equals(email, ignoreCase = true) }))
            invalid("email", "Enter an e-mail no other account uses")
        val phone = body.str("mobile_phone")
        if (phone != null && !phonePattern.matches(phone)) invalid("phone", "Enter a valid phone number")
        return replace(user, user + listOf("first_name", "last_name", "email", "mobile_phone").associateWith { body[it] ?: user[it] })
    }

    // --- carts

    private fun cart(id: String?) = carts[id] ?: invalid("cart_issue", "There is no cart $id")

    private fun product(id: Int?) = products[id] ?: throw Refusal(404, mapOf("detail" to "There is no product $id"))

    private fun price(product: Json) = product.obj("price")?.str("amount")?.toDouble() ?: 0.0

    /** Checks the custom fields against the product's; chosen options add their price. */
    private fun addToCart(body: Json): Cart {
        val cart = cart(body.str("cart_id"))
        val product = product(body.int("product_id"))
        val quantity = body.int("quantity") ?: 0
        if (quantity < 1) invalid("cart_issue", "The quantity must be at least 1")
        val given = body.list("custom_fields").associate { it.str("custom_meta_key") to (it["custom_meta_value"] as List<String>).filter(String::isNotBlank) }
        var unitPrice = price(product)
        val fields = product.list("custom_fields").mapNotNull { field ->
            val values = given[field.str("key")].orEmpty()
            if (values.isEmpty()) {
                if (field["required"] == true && field["enabled"] != false) invalid("order_fields", "${field.str("title")} is required")
                return@mapNotNull null
            }
            val options = field.list("options")
            if (options.isNotEmpty()) values.forEach { value ->
                val option = options.firstOrNull { it.str("value") == value } ?: invalid("order_fields", "$value is no choice of ${field.str("title")}")
                if (option["is_free"] != true) unitPrice += option.str("price")?.toDouble() ?: 0.0
            }
            mapOf("custom_meta_key" to field.str("key"), "custom_meta_value" to values)
        }
        add(cart.lines, Line(product.int("pk")!!, quantity, round(unitPrice), fields))
        return cart
    }

    /** The same product with the same choices adds up on one line. */
    private fun add(lines: MutableList<Line>, line: Line) {
        val same = lines.firstOrNull { it.productId == line.productId && it.fields == line.fields }
        if (same == null) lines += line else same.quantity += line.quantity
    }

    /** Sets a line's quantity (lines are numbered from 1, as cartJson gives them); 0 takes it out. */
    private fun updateLine(cart: Cart, itemId: Int, quantity: Int?): Cart {
        val line = cart.lines.getOrNull(itemId - 1) ?: invalid("cart_issue", "There is no item $itemId")
        if (quantity == null || quantity < 0) invalid("cart_issue", "The quantity must be at least 0")
        if (quantity == 0) cart.lines.remove(line) else line.quantity = quantity
        return cart
    }

    private fun subtotal(lines: List<Line>) = round(lines.sumOf { it.unitPrice * it.quantity })

    private fun cartJson(cart: Cart) = mapOf(
        "cart_id" to cart.id,
        "items" to cart.lines.mapIndexed { i, line ->
            mapOf("id" to i + 1, "product_id" to line.productId, "name" to product(line.productId).str("name"),
                "quantity" to line.quantity, "unit_price" to line.unitPrice, "total" to round(line.unitPrice * line.quantity),
                "custom_fields" to line.fields)
        },
        "cart_count" to cart.lines.size,
        "item_count" to cart.lines.sumOf { it.quantity },
        "total_price" to subtotal(cart.lines),
        "currency" to currency
    )

    // --- checkout

    private fun deliveryMethod(key: String?) =
        methods.firstOrNull { it.str("key") == key } ?: invalid("delivery_method", "Choose a delivery method")

    /** Delivery is priced by the address's country; other methods cost nothing. */
    private fun shippingRates(body: Json): List<Json> {
        val method = deliveryMethod(body.str("delivery_method"))
        val cart = cart(body.str("cart_id"))
        if (method.str("type") != "delivery") return listOf(rateJson(method.str("key"), method.str("name"), null, 0.0))
        val country = body.obj("address")?.str("country_iso_a2").orEmpty()
        val zone = seed.list("shipping_zones").firstOrNull { it.str("country") == country }
            ?: invalid("address", "There is no delivery to '$country'")
        val subtotal = subtotal(cart.lines + cart.pendingOrder?.lines.orEmpty())
        return zone.list("rates").map { rateJson(it.str("id"), it.str("name"), it.str("description"), rateAmount(it, subtotal)) }
    }

    private fun rateAmount(rate: Json, subtotal: Double) =
        if (subtotal >= (rate.num("free_above") ?: Double.MAX_VALUE)) 0.0 else rate.num("amount") ?: 0.0

    private fun rateJson(id: String?, name: String?, description: String?, amount: Double) = mapOf(
        "id" to id, "name" to name, "description" to description,
        "price" to mapOf("amount" to number(amount), "currency" to currency, "is_free" to (amount == 0.0))
    )

    /** The rate by id: a delivery zone's rate, or a method key for the free methods. */
    private fun rate(id: String?): Json? =
        seed.list("shipping_zones").flatMap { it.list("rates") }.firstOrNull { it.str("id") == id }
            ?: methods.firstOrNull { it.str("key") == id && it.str("type") != "delivery" }?.let { mapOf("id" to id, "name" to it.str("name")) }

    /** The cart's lines move into its pending order, which is priced again with every call. */
    private fun createOrder(body: Json, user: Json?): Order {
        val cart = cart(body.str("cart_id"))
        val paymentMethod = body.str("payment_method")
        if (paymentMethod !in seed["payment_methods"] as List<String>) invalid("payment_method", "Choose a payment method")
        val rateId = body.obj("shipping_rate")?.str("id")
        rate(rateId) ?: invalid("shipping_rate", "Choose a shipping rate")
        val code = body.str("promo_code")?.takeIf { it.isNotBlank() }
        val coupon = code?.let { seed.list("coupons").firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: invalid("coupon_code", "The coupon $code is not valid") }
        if (cart.lines.isEmpty() && cart.pendingOrder == null) invalid("cart_issue", "The cart is empty")
        val order = cart.pendingOrder ?: Order(nextOrderId++, null).also { orders += it; cart.pendingOrder = it }
        cart.lines.forEach { add(order.lines, it) }
        cart.lines.clear()
        order.userId = user?.int("id") ?: order.userId
        order.paymentMethod = paymentMethod
        order.rateId = rateId
        order.coupon = coupon
        order.address = body.obj("address")
        return order
    }

    private fun placeOrder(body: Json, user: Json?): Order {
        val order = orders.firstOrNull { it.id == body.int("order_id") && it.status == "pending" }
            ?: invalid("cart_issue", "There is no order ${body.int("order_id")} to place")
        val method = deliveryMethod(body.str("delivery_method"))
        when (method.str("type")) {
            "pickup", "visit" -> if (body.str("delivery_time").isNullOrBlank()) invalid("delivery_time", "Choose a time")
            "in_store" -> {
                val given = body.list("custom_fields").map { it.str("custom_meta_key") }
                method.list("custom_fields").firstOrNull { it["required"] == true && it.str("key") !in given }
                    ?.let { invalid("order_fields", "${it.str("title")} is required") }
            }
            else -> if (order.address == null) invalid("address", "An address is needed for delivery")
        }
        body.str("payment_method")?.let { if (it in seed["payment_methods"] as List<String>) order.paymentMethod = it }
        order.userId = user?.int("id") ?: order.userId
        order.deliveryMethod = method.str("key")
        order.status = "placed"
        orderFields[order.id] = body.list("custom_fields")
        order.created = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'").format(Instant.ofEpochMilli(now()).atOffset(ZoneOffset.UTC))
        carts.values.filter { it.pendingOrder === order }.forEach { it.pendingOrder = null }
        return order
    }

    /** Cash on delivery and bank transfer are paid later: the payment is recorded unpaid. */
    private fun addPayment(body: Json): Order {
        val order = orders.firstOrNull { it.id == body.int("order_id") }
            ?: throw Refusal(404, mapOf("detail" to "There is no order ${body.int("order_id")}"))
        if (order.status == "pending") invalid("payment_method", "Place the order before paying")
        order.payment = mapOf("method" to order.paymentMethod, "reference" to body.str("reference"), "paid" to false)
        return order
    }

    private fun orderJson(order: Order): Json {
        val basket = subtotal(order.lines)
        val discount = round(basket * (order.coupon?.num("percent") ?: 0.0) / 100)
        val rate = rate(order.rateId)
        val shipping = rate?.let { rateAmount(it, basket) } ?: 0.0
        return mapOf(
            "order_id" to order.id,
            "basket_total" to format(basket),
            "total" to format(basket - discount + shipping),
            "coupon_code" to order.coupon?.str("code"),
            "adjustments" to listOfNotNull(
                order.coupon?.let { mapOf("code" to it.str("code"), "name" to it.str("name"), "value" to format(-discount)) },
                rate?.let { mapOf("code" to "", "name" to it.str("name"), "value" to format(shipping)) }
            ),
            "status" to order.status,
            "paid" to (order.payment?.get("paid") == true)
        )
    }

    // --- past orders

    private fun placedOrders(user: Json) =
        orders.filter { it.userId == user.int("id") && it.status != "pending" }.sortedByDescending { it.created }

    private fun <T> pageOf(items: List<T>, page: Int) = items.drop((page - 1) * pageSize).take(pageSize)

    private fun reorder(orderId: Int, cart: Cart, user: Json): Cart {
        val order = placedOrders(user).firstOrNull { it.id == orderId }
            ?: throw Refusal(404, mapOf("detail" to "There is no order $orderId"))
        if (!order.canceled && order.status != "delivered") invalid("cart_issue", "Only delivered or cancelled orders can be ordered again")
        order.lines.forEach { add(cart.lines, Line(it.productId, it.quantity, it.unitPrice, it.fields)) }
        return cart
    }

    private fun historyJson(order: Order) = mapOf(
        "order_id" to order.id,
        "tracking_id" to "TRK-${order.id}",
        "status" to order.status,
        "canceled" to order.canceled,
        "created_date" to order.created,
        "purchases" to order.lines.map {
            val product = product(it.productId)
            mapOf("product_name" to product.str("name"), "image_url" to (product["images"] as List<String>?)?.firstOrNull(),
                "quantity" to it.quantity, "unit_price" to mapOf("amount" to it.unitPrice, "currency" to currency))
        },
        "shipments" to order.shipments
    )

    private fun lastOrderJson(order: Order) = mapOf(
        "id" to order.id, "number" to "TRK-${order.id}", "created" to order.created, "delivery_method" to order.deliveryMethod,
        "payment_method" to order.paymentMethod, "state" to order.status, "cancelled" to order.canceled
    )

    // --- helpers

    /** The branch whose host the call names (its Host header), else the store's default one. */
    private fun branch(exchange: HttpExchange) =
        store.list("branches").firstOrNull { it.str("host") == exchange.requestHeaders.getFirst("Host")?.substringBefore(':') }
            ?: store["current_branch"]

    private fun invalid(field: String, message: String): Nothing =
        throw Refusal(400, mapOf("validation_errors" to mapOf(field to message)))

    private fun unauthorized(code: String, detail: String): Nothing =
        throw Refusal(401, mapOf("detail" to detail, "behavioral_error" to mapOf("code" to code)))

    private fun round(amount: Double) = Math.round(amount * 1000) / 1000.0

    private fun number(amount: Double) = String.format(Locale.ROOT, "%.${decimals}f", amount)

    private fun format(amount: Double) = "${number(amount)} $currency"

    /** JSON numbers come as doubles; whole ones are made longs so ids are written back as such. */
    private fun read(text: String): Any? = whole(jsonAdapter.fromJson(text))

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map(::whole)
        else -> value
    }

    private fun Json.str(key: String) = this[key] as String?
    private fun Json.num(key: String) = (this[key] as Number?)?.toDouble()
    private fun Json.int(key: String) = (this[key] as Number?)?.toInt()
    private fun Json.obj(key: String) = this[key] as Json?
    private fun Json.list(key: String) = (this[key] as List<Json>?).orEmpty()

    companion object {
        private val idPaths = setOf("products", "carts", "orders")
        private val namedPaths = setOf("items", "last")
        private val phonePattern = Regex("\\+\\d{8,15}")
        private val random = java.security.SecureRandom()

        /** seed.json, found from the checkout root or from a module directory below it. */
        fun defaultSeedFile(): File =
            listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).first { it.exists() }
    }
}
