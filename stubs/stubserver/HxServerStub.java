// Stand-in for the HX app server that com.hx.currency.HXCurrencySDK talks to (through
// HXCurrencyHttpUtil: JSON POST to /hx/<request name>): users and their ids, SMS sign-in, VIP plans,
// orders and their results, the AI image tools, the gold store with its sign-in and lucky draw,
// wallpapers and the ad logs' token. Every answer is worked out from the request and the users /
// orders it has seen (VIP state, cancelling the renewal, refunds); init sends the switches set in
// StubServers.
// Orders stay unpaid; only a test can mark one paid (markPaid). The AI tools answer with an image
// made from the uploaded one by a plain pixel transform, served back under /hx/result/.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hx.currency.utils.DesKeyProvider;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

public final class HxServerStub {
  private static final String PREFIX = "/hx/";
  private static final String RESULT = PREFIX + "result/";

  /**
   * VIP plans: rid, title, price, original price, days, rt (3: a renewal signed in the Alipay app,
   * whose order number the app polls; 1: a single purchase), then the renewal's price (pm) and period
   * in days (pd). A renewal that is no trial carries its pay button's text (ste), a purchase of its
   * price; without it RechargeActivity words an rt 3 plan as "<days>天试用". Offered for Alipay
   * (pt 1, the channel RechargeActivity pays with) and WeChat (pt 4); the first also by bank card
   * (pt 9) while offerBankCardPlan is on.
   */
  private static final Object[][] PLANS = {
    {1, "月度会员", 18.0, 30.0, 31, 3, 18.0, 31}, {2, "季度会员", 45.0, 90.0, 93, 1, 45.0, 93},
    {3, "年度会员", 128.0, 360.0, 365, 1, 128.0, 365}
  };

  /**
   * A first-purchase trial (hfp 1, rt 3), renewed monthly at the month plan's price; first among the
   * Alipay plans while offerTrialPlan is on.
   */
  private static final Object[] TRIAL = {4, "会员试用", 1.0, 30.0, 3, 3, 18.0, 31};

  private static volatile boolean trialPlan;

  /** Banks offered for the bank-card plan (pt 9): bid, name, pay channel pci (3: the bank's own page). */
  private static final Object[][] BANKS = {{1, "中国工商银行", 3}, {2, "中国建设银行", 3}};

  /** Whether the bank-card plan is offered (the operator's switch; off unless a test turns it on). */
  private static volatile boolean bankCardPlan;

  /** Store goods per type: type, type name, then (gid, name, goods type gt, price in gold, hot). */
  private static final Object[][] GOODS = {
    {1, "话费充值", 101, "10元话费", 1, 1000, 1}, {1, "话费充值", 102, "30元话费", 1, 3000, 0},
    {2, "实物商品", 201, "保温杯", 2, 2500, 1}, {2, "实物商品", 202, "数据线", 2, 800, 0},
    {3, "虚拟卡券", 301, "视频会员周卡", 3, 600, 0}
  };

  /** Gold for each day of a seven-day sign-in row; a missed day starts the row again. */
  private static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};

  /** Lucky draw prizes, won in turn: pid, pt (3 gold, 1 phone credit), name, gold. */
  private static final Object[][] PRIZES = {{1, 3, "88金币", 88}, {2, 1, "10元话费", 0}, {3, 3, "18金币", 18}};

  /** Free lucky draws a day. */
  private static final int DRAWS_A_DAY = 3;

  /** Wallpapers per resource type; their images are drawn by the server, one colour each. */
  private static final int WALLPAPERS = 12;

  private static final String WALLPAPER = PREFIX + "wallpaper/";

  private static final class User {
    final String uid;
    final int number;
    String phone = "";
    String wxNickName = "";
    String headImage = "";
    int gender;
    String birthday = "";
    int gold;
    int signDays;
    long signDay = Long.MIN_VALUE;
    int draws;
    int drawsToday;
    long drawDay;
    int vip;
    int renew;
    String ed = "";
    String orderNumber = "";
    String orderDate = "";
    double amount;
    int payType;
    boolean loggedIn;
    final List<JSONObject> exchanges = new ArrayList<>();
    final List<JSONObject> goldRecords = new ArrayList<>();
    final List<JSONObject> luckyRecords = new ArrayList<>();

    User(String uid, int number) {
      this.uid = uid;
      this.number = number;
    }
  }

  private static final class Order {
    final String number;
    final User user;
    final Object[] plan;
    final int payType;
    boolean paid;

    Order(String number, User user, Object[] plan, int payType) {
      this.number = number;
      this.user = user;
      this.plan = plan;
      this.payType = payType;
    }
  }

  private static final Map<String, User> users = new ConcurrentHashMap<>();
  private static final Map<String, User> usersByLogin = new ConcurrentHashMap<>();
  private static final Map<String, Order> orders = new ConcurrentHashMap<>();
  private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
  private static final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
  private static final Map<String, byte[]> results = new ConcurrentHashMap<>();
  /** Ad logs received (appAdLog as JSON), in order. */
  public static final List<JSONObject> adLogs = java.util.Collections.synchronizedList(new ArrayList<>());
  private static final AtomicInteger sequence = new AtomicInteger();
  private static final Random random = new Random();

  private HxServerStub() {}

  /** Registers the HX server's routes on the stub server. */
  public static void install() {
    StubServer.route(PREFIX, HxServerStub::handle);
  }

  /** Test-only: marks an order paid, as the payment provider's notice would. */
  public static void markPaid(String orderNumber) {
    Order order = orders.get(orderNumber);
    if (order != null) {
      order.paid = true;
    }
  }

  /** Test-only: offers (or withdraws) the month plan paid by bank card, pt 9, with its banks. */
  public static void offerBankCardPlan(boolean offered) {
    bankCardPlan = offered;
  }

  /** Test-only: offers (or withdraws) the one-yuan trial plan. */
  public static void offerTrialPlan(boolean offered) {
    trialPlan = offered;
  }

  /** Test-only: the SMS code last sent to phone (the phone's inbox), or null. */
  public static String smsCodeSentTo(String phone) {
    return smsCodes.get(phone);
  }

  private static void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (path.startsWith(RESULT)) {
      byte[] image = results.get(path.substring(RESULT.length()));
      if (image == null) {
        StubServer.reply(exchange, 404, "text/plain", "no such result".getBytes(StandardCharsets.UTF_8));
      } else {
        StubServer.reply(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", image);
      }
      return;
    }
    String file = path.substring(Math.min(path.length(), WALLPAPER.length()));
    if (path.startsWith(WALLPAPER) && file.matches("\\d{1,9}(_s)?\\.png")) {
      int id = Integer.parseInt(file.replaceAll("\\D.*", ""));
      StubServer.reply(exchange, 200, "image/png", wallpaperImage(id, file.contains("_s")));
      return;
    }
    String name = path.substring(PREFIX.length());
    String body = new String(StubServer.body(exchange), StandardCharsets.UTF_8);
    JSONObject req = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
    JSONObject resp = answer(name, req);
    if (resp == null) {
      StubServer.reply(exchange, 404, "application/json; charset=utf-8",
          ("{\"errorCode\":404,\"errorMessage\":\"unknown request " + name + "\"}").getBytes(StandardCharsets.UTF_8));
      return;
    }
    resp.putIfAbsent("errorCode", 0);
    resp.putIfAbsent("errorMessage", "");
    resp.put("mda", "mda" + sequence.incrementAndGet());
    StubServer.replyJson(exchange, resp.toJSONString());
  }

  private static JSONObject answer(String name, JSONObject req) {
    User user = userOf(req, "init".equals(name));
    switch (name) {
      case "init":
        return userData(user);
      case "verifyCode":
        return verifyCode(req.getString("phone"));
      case "loginInit":
      case "login":
        return login(req);
      case "qaLogout":
        return logout(user);
      case "bind":
        return bind(user, req);
      case "rechargeConfig":
        return rechargeConfig();
      case "alipayConfig":
        return alipayConfig(user);
      case "alipayBreak":
        return alipayBreak(user);
      case "alipayRefund":
        return alipayRefund(user, req);
      case "token":
        return token();
      case "qaToken":
        return qaToken();
      case "recharge":
        return recharge(user, req);
      case "rechargeResult":
        return rechargeResult(req);
      case "sts":
        return sts();
      case "oldPhotoRepair":
        return imageTool(req.getJSONArray("lib"), null, "repair", false);
      case "imageStyleConversion":
        return imageTool(req.getJSONArray("ibl"), req.getJSONArray("iul"), "invert", true);
      case "imageSuperResolution":
        return imageTool(req.getJSONArray("ibl"), req.getJSONArray("iul"), "double", true);
      case "hairStyleEdit":
        return imageTool(req.getJSONArray("ibl"), req.getJSONArray("iul"), "grey", true);
      case "saliencySeg":
        return imageTool(req.getJSONArray("ibl"), req.getJSONArray("iul"), "cutout", false);
      case "store":
        return store();
      case "exchange":
        return exchange(user, req);
      case "addGold":
        return addGold(user, req.getIntValue("gd"), "看剧获取金币");
      case "exchangeRecord":
        return records(user == null ? null : user.exchanges);
      case "goldRecord":
        return records(user == null ? null : user.goldRecords);
      case "luckyRecord":
        return records(user == null ? null : user.luckyRecords);
      case "signConfig":
        return signConfig(user);
      case "sign":
        return sign(user);
      case "lucky":
        return lucky(user);
      case "luckyExchange":
        return luckyExchange(user, req);
      case "modifyInformation":
        return modifyInformation(user, req);
      case "wallpaper":
        return wallpapers(req.getIntValue("rt"), req.getIntValue("pi"), req.getIntValue("pse"));
      case "appAdLog":
        adLogs.add(req);
        return new JSONObject();
      case "appEventLog":
      case "appUsageLog":
      case "userBehavior":
      case "pressureClick":
      case "dramaDataLog":
      case "callbackTask":
      case "pushDeviceToken":
      case "pushConversion":
        // Logs and reports are accepted as they come.
        return new JSONObject();
      default:
        return null;
    }
  }

  /** The user the request's uid names; with create, a new user when the uid is empty or unknown. */
  private static User userOf(JSONObject req, boolean create) {
    String uid = req.getString("uid");
    User user = uid == null ? null : users.get(uid);
    return user == null && create ? newUser() : user;
  }

  private static User newUser() {
    int number = 10_000_000 + users.size() + 1;
    User user = new User(encryptUserId(String.valueOf(number)), number);
    users.put(user.uid, user);
    return user;
  }

  /** DES/ECB/NoPadding over the zero-padded id, Base64: the form HXCurrencySDK.getDecryptUserId reads. */
  private static String encryptUserId(String id) {
    try {
      byte[] plain = Arrays.copyOf(id.getBytes(StandardCharsets.UTF_8), (id.length() + 7) / 8 * 8);
      Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
          .generateSecret(new DESKeySpec(DesKeyProvider.getDesKey(false).getBytes(StandardCharsets.UTF_8))));
      return Base64.getEncoder().encodeToString(cipher.doFinal(plain));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static JSONObject error(int code, String message) {
    JSONObject resp = new JSONObject();
    resp.put("errorCode", code);
    resp.put("errorMessage", message);
    return resp;
  }

  /** The init / login answer: the user's id, profile, gold and VIP state, and the server's switches. */
  private static JSONObject userData(User user) {
    JSONObject resp = new JSONObject();
    resp.put("uid", user.uid);
    resp.put("nn", "用户" + user.number);
    resp.put("wnn", user.wxNickName);
    resp.put("hiu", user.headImage);
    resp.put("gd", user.gender);
    resp.put("bd", user.birthday);
    resp.put("phone", user.phone);
    resp.put("oi", "");
    resp.put("gn", user.gold);
    resp.put("type", user.phone.isEmpty() ? 0 : 1);
    resp.put("vip", user.vip);
    resp.put("ed", user.ed);
    resp.put("pid", "");
    resp.put("cty", 0);
    resp.put("hro", 1);
    JSONObject behavior = new JSONObject();
    behavior.put("snt", 0);
    behavior.put("cnt", 0);
    behavior.put("lpt", 0);
    resp.put("dto", behavior);
    resp.put("ylcs", StubServers.setting("hx.stub.ylcs"));
    return resp;
  }

  private static boolean isBlank(String text) {
    return text == null || text.trim().isEmpty();
  }

  private static boolean isPhone(String phone) {
    return phone != null && phone.matches("1\\d{10}");
  }

  private static JSONObject verifyCode(String phone) {
    if (!isPhone(phone)) {
      return error(1001, "手机号格式不正确");
    }
    smsCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
    return new JSONObject();
  }

  /** lt 1: SMS sign-in with the code sent to mb; lt 2: WeChat sign-in with its auth code. */
  private static JSONObject login(JSONObject req) {
    int type = req.getIntValue("lt");
    String code = req.getString("code");
    String key;
    if (type == 1) {
      String phone = req.getString("mb");
      if (!isPhone(phone)) {
        return error(1001, "手机号格式不正确");
      }
      if (code == null || !code.equals(smsCodes.get(phone))) {
        return error(1002, "验证码错误");
      }
      smsCodes.remove(phone);
      key = "phone:" + phone;
    } else if (type == 2 && code != null && !code.isEmpty()) {
      key = "wx:" + code;
    } else {
      return error(1003, "不支持的登录方式");
    }
    User user = usersByLogin.computeIfAbsent(key, k -> newUser());
    if (type == 1) {
      user.phone = key.substring("phone:".length());
    }
    user.loggedIn = true;
    return userData(user);
  }

  private static JSONObject logout(User user) {
    if (user == null) {
      return error(1009, "请先登录");
    }
    user.loggedIn = false;
    return new JSONObject();
  }

  /** tp 2: binds WeChat to the signed-in user by its auth code; the openid is made from the code. */
  private static JSONObject bind(User user, JSONObject req) {
    String code = req.getString("code");
    if (user == null) {
      return error(1009, "请先登录");
    }
    if (req.getIntValue("tp") != 2 || isBlank(code)) {
      return error(1003, "不支持的绑定方式");
    }
    JSONObject resp = userData(user);
    resp.put("oi", "wx-openid-" + code);
    resp.put("wnn", "微信用户" + user.number);
    return resp;
  }

  private static JSONObject rechargeConfig() {
    JSONArray list = new JSONArray();
    for (int payType : bankCardPlan ? new int[] {1, 4, 9} : new int[] {1, 4}) {
      for (Object[] plan : plansFor(payType)) {
        JSONObject item = new JSONObject();
        item.put("rid", (int) plan[0] + (payType == 4 ? 10 : payType == 9 ? 20 : 0));
        item.put("tt", plan[1]);
        item.put("cm", plan[2]);
        item.put("om", plan[3]);
        item.put("pm", plan[6]);
        item.put("pd", plan[7]);
        item.put("days", plan[4]);
        item.put("hot", 1);
        item.put("pt", payType);
        item.put("rt", plan[5]);
        item.put("hfp", plan == TRIAL ? 1 : 0);
        if ((int) plan[5] == 3 && plan != TRIAL) {
          // a renewal that is no trial: its pay button (ste) reads as a purchase of its price
          item.put("ste", new DecimalFormat("0.##").format((double) plan[2]) + "元立即开通");
        }
        if (payType == 9) {
          item.put("okbl", banks());
        }
        list.add(item);
      }
    }
    JSONObject resp = new JSONObject();
    resp.put("rl", list);
    return resp;
  }

  private static JSONArray banks() {
    JSONArray list = new JSONArray();
    for (Object[] bank : BANKS) {
      JSONObject item = new JSONObject();
      item.put("bid", bank[0]);
      item.put("bn", bank[1]);
      item.put("pci", bank[2]);
      item.put("bil", "");
      list.add(item);
    }
    return list;
  }

  private static Object[] bankOf(int bid) {
    for (Object[] bank : BANKS) {
      if ((int) bank[0] == bid) {
        return bank;
      }
    }
    return null;
  }

  /** The plans a pay type offers: by bank card only the month plan; the trial first for Alipay while on. */
  private static List<Object[]> plansFor(int payType) {
    List<Object[]> plans = new ArrayList<>(Arrays.asList(payType == 9 ? Arrays.copyOf(PLANS, 1) : PLANS));
    if (payType == 1 && trialPlan) {
      plans.add(0, TRIAL);
    }
    return plans;
  }

  private static Object[] planOf(int rid) {
    if (rid == (int) TRIAL[0]) {
      return TRIAL;
    }
    for (Object[] plan : PLANS) {
      if ((int) plan[0] == rid % 10) {
        return plan;
      }
    }
    return null;
  }

  /** The signed VIP state: vs 1 while the user has paid, ar 1 while the renewal signed with it runs. */
  private static JSONObject alipayConfig(User user) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    JSONObject resp = new JSONObject();
    resp.put("vs", user.vip);
    resp.put("ar", user.renew);
    resp.put("vt", user.vip == 1 ? "VIP" : "");
    resp.put("od", user.orderDate);
    resp.put("rd", user.ed);
    resp.put("ra", user.vip == 1 ? String.valueOf(user.amount) : "");
    resp.put("pt", user.payType);
    resp.put("on", user.orderNumber);
    return resp;
  }

  /** Ends the signed renewal; the paid period runs on. */
  private static JSONObject alipayBreak(User user) {
    if (user == null || user.vip != 1) {
      return error(1106, "没有可解约的会员");
    }
    user.renew = 0;
    return new JSONObject();
  }

  /** Refunds the user's last paid order (named by on, with a fresh token): the VIP ends with it. */
  private static JSONObject alipayRefund(User user, JSONObject req) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    if (tokens.remove(String.valueOf(req.getString("tk"))) == null) {
      return error(1004, "token无效");
    }
    if (user.vip != 1 || !user.orderNumber.equals(req.getString("on"))) {
      return error(1107, "订单不可退款");
    }
    user.vip = 0;
    user.renew = 0;
    user.ed = "";
    return new JSONObject();
  }

  /** A fresh token for the app's ad-show logs: the SDK stamps it into each one's terminal info (df). */
  private static JSONObject qaToken() {
    JSONObject resp = new JSONObject();
    resp.put("token", "qa" + UUID.randomUUID().toString().replace("-", ""));
    return resp;
  }

  private static JSONObject token() {
    String token = UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, Boolean.TRUE);
    JSONObject resp = new JSONObject();
    resp.put("tk", token);
    return resp;
  }

  private static JSONObject recharge(User user, JSONObject req) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    if (tokens.remove(String.valueOf(req.getString("tk"))) == null) {
      return error(1004, "token无效");
    }
    Object[] plan = planOf(req.getIntValue("rid"));
    if (plan == null) {
      return error(1005, "充值项不存在");
    }
    int payType = req.getIntValue("pt");
    Object[] bank = payType == 9 ? bankOf(req.getIntValue("bid")) : null;
    if (payType == 9 && (bank == null || (int) bank[2] != req.getIntValue("pci"))) {
      return error(1006, "不支持的银行");
    }
    if (payType == 9 && (isBlank(req.getString("un")) || isBlank(req.getString("idn")))) {
      return error(1007, "请填写持卡人姓名和证件号");
    }
    String number = "HX" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
        + sequence.incrementAndGet();
    orders.put(number, new Order(number, user, plan, payType));
    JSONObject resp = new JSONObject();
    resp.put("on", number);
    resp.put("oi", "out_trade_no=" + number + "&subject=" + plan[1] + "&total_amount=" + plan[2]);
    if (payType == 9) {
      resp.put("rdh", "<html><body><p>" + bank[1] + "</p><p>" + plan[1] + " ¥" + plan[2] + "</p><p>订单号 " + number
          + "</p></body></html>");
    }
    return resp;
  }

  /** Unpaid orders answer 1105 (pending); a paid one makes its user VIP for the plan's days. */
  private static JSONObject rechargeResult(JSONObject req) {
    Order order = orders.get(String.valueOf(req.getString("on")));
    String result = req.getString("or");
    if (order == null && result != null) {
      for (Order candidate : orders.values()) {
        if (result.contains(candidate.number)) {
          order = candidate;
        }
      }
    }
    if (order == null) {
      return error(1104, "订单不存在");
    }
    if (!order.paid) {
      return error(1105, "订单未支付");
    }
    User user = order.user;
    if (!order.number.equals(user.orderNumber)) {
      SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
      user.vip = 1;
      user.renew = 1;
      user.ed = day.format(new Date(System.currentTimeMillis() + (int) order.plan[4] * 86_400_000L));
      user.orderNumber = order.number;
      user.orderDate = day.format(new Date());
      user.amount = (double) order.plan[2];
      user.payType = order.payType;
    }
    JSONObject resp = new JSONObject();
    resp.put("vip", user.vip);
    resp.put("ed", user.ed);
    return resp;
  }

  private static JSONObject sts() {
    JSONObject resp = new JSONObject();
    resp.put("ai", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    resp.put("as", UUID.randomUUID().toString().replace("-", ""));
    resp.put("st", UUID.randomUUID().toString());
    resp.put("er", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
        .format(new Date(System.currentTimeMillis() + 3_600_000L)));
    return resp;
  }

  /**
   * Reads the first image (Base64 in base64List, else the URL in urlList, which must be on this
   * server), applies the transform, and answers it as a URL under /hx/result/ (iul) or as Base64
   * (lib for the photo repair, ibl for the cut-out).
   */
  private static JSONObject imageTool(JSONArray base64List, JSONArray urlList, String transform, boolean asUrl) {
    BufferedImage source;
    try {
      source = readImage(base64List, urlList);
    } catch (IOException e) {
      return error(1201, "图片读取失败: " + e.getMessage());
    }
    if (source == null) {
      return error(1202, "图片无法识别");
    }
    BufferedImage out = transform(source, transform);
    String format = "cutout".equals(transform) ? "png" : "jpg";
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      ImageIO.write(out, format, bytes);
    } catch (IOException e) {
      return error(1203, "图片处理失败");
    }
    JSONObject resp = new JSONObject();
    JSONArray list = new JSONArray();
    if (asUrl) {
      String file = UUID.randomUUID() + "." + format;
      results.put(file, bytes.toByteArray());
      list.add(System.getProperty("hx.server.url") + RESULT + file);
      resp.put("iul", list);
    } else {
      list.add(Base64.getEncoder().encodeToString(bytes.toByteArray()));
      resp.put("repair".equals(transform) ? "lib" : "ibl", list);
    }
    return resp;
  }

  private static BufferedImage readImage(JSONArray base64List, JSONArray urlList) throws IOException {
    if (base64List != null && !base64List.isEmpty() && base64List.getString(0) != null) {
      byte[] data = Base64.getMimeDecoder().decode(base64List.getString(0));
      return ImageIO.read(new ByteArrayInputStream(data));
    }
    if (urlList == null || urlList.isEmpty() || urlList.getString(0) == null) {
      throw new IOException("no image");
    }
    String url = urlList.getString(0);
    String local = System.getProperty("hx.server.url");
    if (local == null || !url.startsWith(local)) {
      throw new IOException("image not on this server: " + url);
    }
    // Objects on this server are read in place: the server answers one request at a time, so a
    // request back to itself from inside a handler would wait for its own answer.
    String stored = url.substring(local.length());
    if (stored.startsWith("/oss/") || stored.startsWith(RESULT)) {
      byte[] data = stored.startsWith(RESULT) ? results.get(stored.substring(RESULT.length()))
          : OssServerStub.object(stored.substring("/oss/".length()));
      if (data == null) {
        throw new IOException("no such object: " + url);
      }
      return ImageIO.read(new ByteArrayInputStream(data));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try (InputStream in = connection.getInputStream()) {
      return ImageIO.read(in);
    } finally {
      connection.disconnect();
    }
  }

  /**
   * repair: stretches each channel to the full 0..255 range; invert: inverts the colours; grey:
   * greyscale; double: twice the size (each pixel repeated); cutout: pixels near the colour of the
   * top-left corner (the background) made transparent.
   */
  private static BufferedImage transform(BufferedImage in, String transform) {
    int w = in.getWidth();
    int h = in.getHeight();
    if ("double".equals(transform)) {
      BufferedImage out = new BufferedImage(w * 2, h * 2, BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < h * 2; y++) {
        for (int x = 0; x < w * 2; x++) {
          out.setRGB(x, y, in.getRGB(x / 2, y / 2));
        }
      }
      return out;
    }
    int[] min = {255, 255, 255};
    int[] max = {0, 0, 0};
    if ("repair".equals(transform)) {
      for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
          int rgb = in.getRGB(x, y);
          for (int c = 0; c < 3; c++) {
            int v = (rgb >> (16 - 8 * c)) & 0xff;
            min[c] = Math.min(min[c], v);
            max[c] = Math.max(max[c], v);
          }
        }
      }
    }
    boolean cutout = "cutout".equals(transform);
    int background = in.getRGB(0, 0);
    BufferedImage out = new BufferedImage(w, h, cutout ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int rgb = in.getRGB(x, y);
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        int alpha = 0xff;
        switch (transform) {
          case "invert":
            r = 255 - r;
            g = 255 - g;
            b = 255 - b;
            break;
          case "grey":
            r = g = b = (r * 299 + g * 587 + b * 114) / 1000;
            break;
          case "repair":
            r = stretch(r, min[0], max[0]);
            g = stretch(g, min[1], max[1]);
            b = stretch(b, min[2], max[2]);
            break;
          default:
            int distance = Math.abs(r - ((background >> 16) & 0xff)) + Math.abs(g - ((background >> 8) & 0xff))
                + Math.abs(b - (background & 0xff));
            alpha = distance < 48 ? 0 : 0xff;
            break;
        }
        out.setRGB(x, y, (alpha << 24) | (r << 16) | (g << 8) | b);
      }
    }
    return out;
  }

  private static int stretch(int value, int min, int max) {
    return max <= min ? value : (value - min) * 255 / (max - min);
  }

  private static JSONObject store() {
    JSONArray types = new JSONArray();
    JSONObject type = null;
    for (Object[] goods : GOODS) {
      if (type == null || type.getIntValue("type") != (int) goods[0]) {
        type = new JSONObject();
        type.put("type", goods[0]);
        type.put("tn", goods[1]);
        type.put("gl", new JSONArray());
        types.add(type);
      }
      JSONObject item = new JSONObject();
      item.put("gid", goods[2]);
      item.put("gn", goods[3]);
      item.put("gt", goods[4]);
      item.put("eg", goods[5]);
      item.put("hot", goods[6]);
      item.put("giu", "");
      item.put("gd", goods[3] + "，兑换后3个工作日内处理");
      item.put("gr", "需" + goods[5] + "金币");
      type.getJSONArray("gl").add(item);
    }
    JSONObject resp = new JSONObject();
    resp.put("gtl", types);
    return resp;
  }

  private static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
  }

  private static JSONObject addGold(User user, int gold, String title) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    user.gold += gold;
    JSONObject record = new JSONObject();
    record.put("tn", title);
    record.put("gd", gold);
    record.put("desc", title);
    record.put("ct", now());
    user.goldRecords.add(0, record);
    JSONObject resp = new JSONObject();
    resp.put("gn", user.gold);
    return resp;
  }

  /** Signed-in users with enough gold get the goods: the price leaves their gold, a record is kept. */
  private static JSONObject exchange(User user, JSONObject req) {
    if (user == null || !user.loggedIn) {
      return error(1009, "请先登录");
    }
    Object[] goods = null;
    for (Object[] candidate : GOODS) {
      if ((int) candidate[2] == req.getIntValue("gid")) {
        goods = candidate;
      }
    }
    if (goods == null) {
      return error(1301, "商品不存在");
    }
    int price = (int) goods[5];
    if (user.gold < price) {
      return error(1302, "金币不足");
    }
    addGold(user, -price, "兑换" + goods[3]);
    JSONObject record = new JSONObject();
    record.put("gn", goods[3]);
    record.put("gt", goods[4]);
    record.put("eg", price);
    record.put("cp", req.getString("cp"));
    record.put("ca", req.getString("ca"));
    record.put("cr", req.getString("cr"));
    record.put("state", 0);
    record.put("sn", "EX" + sequence.incrementAndGet());
    record.put("ct", now());
    user.exchanges.add(0, record);
    JSONObject resp = new JSONObject();
    resp.put("gn", user.gold);
    return resp;
  }

  private static JSONObject records(List<JSONObject> list) {
    if (list == null) {
      return error(1009, "用户不存在");
    }
    JSONObject resp = new JSONObject();
    resp.put("rl", new JSONArray(new ArrayList<Object>(list)));
    return resp;
  }

  private static long today() {
    return LocalDate.now().toEpochDay();
  }

  /** The days signed in a row up to yesterday or today; 0 once a day was missed. */
  private static int signRow(User user) {
    return user.signDay >= today() - 1 ? user.signDays : 0;
  }

  /** ts 1 once signed today, cd the days in a row, sl the row's seven days (st 1: signed) and their gold. */
  private static JSONObject signConfig(User user) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    boolean signedToday = user.signDay == today();
    int row = signRow(user);
    int signedThisWeek = signedToday ? (row - 1) % SIGN_GOLD.length + 1 : row % SIGN_GOLD.length;
    JSONArray list = new JSONArray();
    for (int i = 0; i < SIGN_GOLD.length; i++) {
      JSONObject day = new JSONObject();
      day.put("days", i + 1);
      day.put("rt", 1);
      day.put("rs", SIGN_GOLD[i]);
      day.put("st", i < signedThisWeek ? 1 : 0);
      list.add(day);
    }
    JSONObject resp = new JSONObject();
    resp.put("ts", signedToday ? 1 : 0);
    resp.put("cd", row);
    resp.put("sl", list);
    return resp;
  }

  /** Once a day: the next day of the row's gold (rg), the user's gold after it (gn). */
  private static JSONObject sign(User user) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    if (user.signDay == today()) {
      return error(1401, "今天已签到");
    }
    int gold = SIGN_GOLD[signRow(user) % SIGN_GOLD.length];
    user.signDays = signRow(user) + 1;
    user.signDay = today();
    JSONObject resp = addGold(user, gold, "签到奖励");
    resp.put("rg", gold);
    resp.put("rt", 1);
    return resp;
  }

  /** A free draw (DRAWS_A_DAY a day) wins the next prize: gold at once, other prizes wait for luckyExchange. */
  private static JSONObject lucky(User user) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    if (user.drawDay != today()) {
      user.drawDay = today();
      user.drawsToday = 0;
    }
    if (user.drawsToday >= DRAWS_A_DAY) {
      return error(1501, "今日抽奖次数已用完");
    }
    user.drawsToday++;
    Object[] prize = PRIZES[user.draws++ % PRIZES.length];
    int gold = (int) prize[3];
    JSONObject record = new JSONObject();
    record.put("rid", sequence.incrementAndGet());
    record.put("pid", prize[0]);
    record.put("pn", prize[2]);
    record.put("pt", prize[1]);
    record.put("state", gold > 0 ? 1 : 0);
    record.put("sn", "LK" + record.get("rid"));
    record.put("ct", now());
    // mt: when the record last changed (the draw, then its claim), the date the record list shows
    record.put("mt", record.get("ct"));
    user.luckyRecords.add(0, record);
    JSONObject resp = gold > 0 ? addGold(user, gold, "抽奖获得" + prize[2]) : new JSONObject();
    resp.put("gn", user.gold);
    resp.put("rid", record.get("rid"));
    resp.put("pid", prize[0]);
    resp.put("pt", prize[1]);
    resp.put("pi", "");
    resp.put("fn", DRAWS_A_DAY - user.drawsToday);
    return resp;
  }

  /**
   * Claims a won prize (by its record rid; with a rid of 0 or none, by its pid) with the winner's
   * details; each once.
   */
  private static JSONObject luckyExchange(User user, JSONObject req) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    for (JSONObject record : user.luckyRecords) {
      boolean named = req.getIntValue("rid") != 0 ? record.getIntValue("rid") == req.getIntValue("rid")
          : record.getIntValue("pid") == req.getIntValue("pid");
      if (named && record.getIntValue("state") == 0) {
        record.put("state", 1);
        record.put("mt", now());
        StringBuilder details = new StringBuilder();
        for (String key : new String[] {"cn", "cp", "ca", "cr"}) {
          details.append(req.containsKey(key) ? req.getString(key) + " " : "");
        }
        record.put("rk", details.toString().trim());
        return new JSONObject();
      }
    }
    return error(1502, "奖品不存在或已领取");
  }

  /** Stores the profile fields the request names (wnn, hiu, gd, bd) and answers the whole profile. */
  private static JSONObject modifyInformation(User user, JSONObject req) {
    if (user == null) {
      return error(1009, "用户不存在");
    }
    if (req.containsKey("wnn")) {
      user.wxNickName = req.getString("wnn");
    }
    if (req.containsKey("hiu")) {
      user.headImage = req.getString("hiu");
    }
    if (req.containsKey("gd")) {
      user.gender = req.getIntValue("gd");
    }
    if (req.containsKey("bd")) {
      user.birthday = req.getString("bd");
    }
    return userData(user);
  }

  /** Page pi (from 1) of pse wallpapers of type rt: id, rt, the image (ru) and its small copy (su). */
  private static JSONObject wallpapers(int type, int page, int size) {
    JSONArray list = new JSONArray();
    int first = (Math.max(page, 1) - 1) * size;
    for (int i = first; i < Math.min(first + size, WALLPAPERS); i++) {
      int id = type * 100 + i + 1;
      JSONObject item = new JSONObject();
      item.put("id", id);
      item.put("rt", type);
      item.put("ru", System.getProperty("hx.server.url") + WALLPAPER + id + ".png");
      item.put("su", System.getProperty("hx.server.url") + WALLPAPER + id + "_s.png");
      list.add(item);
    }
    JSONObject resp = new JSONObject();
    resp.put("rl", list);
    return resp;
  }

  /** A wallpaper's image, "<id>.png" (360 x 640) or "<id>_s.png" (90 x 160), in a colour from its id. */
  private static byte[] wallpaperImage(int id, boolean small) throws IOException {
    BufferedImage image = new BufferedImage(small ? 90 : 360, small ? 160 : 640, BufferedImage.TYPE_INT_RGB);
    int[] pixels = new int[image.getWidth() * image.getHeight()];
    Arrays.fill(pixels, Color.HSBtoRGB(id * 0.13f, 0.5f, 0.9f));
    image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(image, "png", bytes);
    return bytes.toByteArray();
  }
}
