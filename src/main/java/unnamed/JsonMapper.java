/*
 * Adapts a JSONObject into a one-argument function whose behaviour is fixed by the mode chosen at
 * construction. Modes 0 and 4 turn a key into a (key, string) Pair or null, and modes 1 and 2 turn
 * a key naming a nested object into a sequence mapped over that object's keys. Mode 3 turns a
 * ClientState into a copy carrying a multi-line status summary built from the whole object, and
 * any other mode maps the indices of a named array. Every exception thrown inside invoke, checked
 * or not, reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonMapper implements Function1 {
    /**
     * Read on every invoke call to pick the branch, and values other than 0 to 4 fall through to
     * the array branch.
     */
    public final int mode;
    public final JSONObject json;
    /**
     * The JSON comes first and the mode second, the reverse of the field order.
     */
    public JsonMapper(JSONObject json, int i) {
        this.mode = i;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    String argPackageName = (String) obj;
                    // opt returns null for a missing key instead of throwing, so this branch fails
                    // only when obj is not a String.
                    Object obj2 = this.json.opt(argPackageName);
                    // A missing key, JSONObject.NULL, a number or a nested object all give null
                    // rather than a Pair.
                    String str = obj2 instanceof String ? (String) obj2 : null;
                    if (str != null) {
                        return new Pair(argPackageName, str);
                    }
                    return null;
                case 1:
                    // getJSONObject throws JSONException if the key is missing or not an object,
                    // and modes 1 and 2 differ only in the last ActionLambda2 argument, 8 here and
                    // 7 below.
                    final JSONObject jSONObject = this.json.getJSONObject((String) obj);
                    Iterator<String> keys = jSONObject.keys(); // keys
                    Sequence next = Iterators.asSequence(keys);
                    final String str4 = "getString";
                    final String str5 = "getString(Ljava/lang/String;)Ljava/lang/String;";
                    return Iterators.map(next, new ActionLambda2(1, jSONObject, JSONObject.class, str4, str5, 0, 8));
                case 2:
                    final JSONObject jSONObject2 = this.json.getJSONObject((String) obj);
                    Iterator<String> keys2 = jSONObject2.keys(); // keys
                    Sequence next2 = Iterators.asSequence(keys2);
                    final String str6 = "getString";
                    String str7 = "getString(Ljava/lang/String;)Ljava/lang/String;";
                    int i = 1;
                    return Iterators.map(next2, new ActionLambda2(i, jSONObject2, JSONObject.class, str6, str7, 0, 7));
                case 3:
                    ClientState clientState = (ClientState) obj;
                    JSONObject jSONObject3 = this.json;
                    // A missing or non-integer contract_version throws, and any value other than 1
                    // skips the whole summary.
                    if (jSONObject3.getInt("contract_version") == 1) { // getInt
                        String string = jSONObject3.getString("server_time"); // getString
                        ServerJsonUtils.parseServerTime(string);
                        JSONObject jSONObject4 = jSONObject3.getJSONObject("outbox"); // getJSONObject
                        JSONArray jSONArray = jSONObject3.getJSONArray("jobs"); // getJSONArray
                        JSONArray jSONArray2 = jSONObject3.getJSONArray("events"); // getJSONArray
                        boolean z = jSONObject3.getBoolean("recovery_required"); // getBoolean
                        boolean z2 = jSONObject3.getBoolean("paused"); // getBoolean
                        StringBuilder sb = new StringBuilder();
                        // recovery_required takes priority over paused, so with both true the
                        // first line reports the recovered database with writes closed.
                        sb.append(z ? "Восстановленная база · запись закрыта" : z2 ? "Обработка приостановлена" : "Обработка доступна");
                        sb.append('\n');
                        sb.append("Приём пари: ".concat(jSONObject3.getBoolean("admission_enabled") ? "по условиям конкурса" : "закрыт")); // getBoolean
                        sb.append('\n');
                        sb.append("Сверка банка: ".concat(jSONObject3.getJSONObject("reconcile").getBoolean("ok") ? "сходится" : "ОШИБКА · требуется разбор")); // getJSONObject // getBoolean
                        sb.append('\n');
                        sb.append("Открытые обращения: " + jSONObject3.getLong("open_cases")); // getLong
                        sb.append('\n');
                        // outbox was fetched before any text was built, so a missing outbox fails
                        // early, and its pending, leased and dead counts share one line.
                        sb.append("Уведомления: ожидают " + jSONObject4.getLong("pending") + ", отправляются " + jSONObject4.getLong("leased") + ", требуют оператора " + jSONObject4.getLong("dead")); // getLong
                        sb.append('\n');
                        JSONArray jSONArray3 = jSONObject3.getJSONArray("feed"); // getJSONArray
                        // Each feed entry adds two lines, so an empty feed array adds nothing and
                        // two entries add four.
                        for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                            JSONObject jSONObject5 = jSONArray3.getJSONObject(i2);
                            sb.append("Запросы за сутки: " + jSONObject5.getLong("attempted") + " / " + jSONObject5.getLong("daily_limit") + " · резерв результатов " + jSONObject5.getLong("result_reserve")); // getLong
                            sb.append('\n');
                            sb.append("Исходные данные: " + jSONObject5.getLong("raw_bytes") + " / " + jSONObject5.getLong("max_raw_bytes_per_day") + " байт"); // getLong
                            sb.append('\n');
                        }
                        // optJSONObject yields null when tennis is absent or is not an object, so
                        // this block is optional, unlike the get-based keys above.
                        JSONObject t = jSONObject3.optJSONObject("tennis");
                        if (t != null) {
                            sb.append("Теннис: " + t.getLong("attempted") + " / " + t.getLong("limit") + " запросов за последний час"); // getLong
                            sb.append('\n');
                            sb.append("Осталось запросов: " + t.getLong("remaining") + " · резерв результатов " + t.getLong("reserve")); // getLong
                            sb.append('\n');
                            sb.append("Проверено: " + t.getString("at")); // getString
                            sb.append('\n');
                            // optBoolean treats a missing flag as false, so the warning needs at
                            // least one flag present and true.
                            if (t.optBoolean("auth_review") || t.optBoolean("operator_paused")) {
                                sb.append("Теннис: требуется проверка подключения\n");
                            }
                        }
                        // Count events that carry an unavailable_reason.
                        int unavailableCount = 0;
                        for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                            if (!jSONArray2.getJSONObject(i3).isNull("unavailable_reason")) {
                                unavailableCount++;
                            }
                        }
                        sb.append("Событий на проверке или недоступных: " + unavailableCount + " / " + jSONArray2.length()).append('\n'); // length
                        sb.append("Задач по конкурсу: " + jSONArray.length()).append('\n');
                        sb.append("Версия управления: " + jSONObject3.getLong("revision")).append("\n"); // getLong
                        sb.append("Обновите состояние перед любым действием оператора. Снятие паузы не открывает закрытый приём.");
                        // The mask -1025 has every bit set except bit 10 (value 1024), so every
                        // field keeps its current value except the eleventh argument after
                        // clientState. That argument receives the built text, and the placeholders
                        // in the other positions are ignored.
                        return ClientState.copy$default(clientState, null, null, false, null, null, null, null, null, false, 0L, sb.toString(), false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -1025);
                    }
                    // Reached only for other contract versions, and if Errors.fail returns, the
                    // mapper yields null instead of a state.
                    Errors.fail("CONTRACT_UPGRADE_REQUIRED");
                    return null;
                case 4:
                    String argInstallId = (String) obj;
                    Object obj5 = this.json.opt(argInstallId);
                    String str2 = obj5 instanceof String ? (String) obj5 : null;
                    // Strings over 80 characters are dropped: 80 characters still give a Pair,
                    // while 81 give null, as does a non-string value.
                    if (str2 != null && str2.length() > 80) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        return new Pair(argInstallId, str2);
                    }
                    return null;
                default:
                    // A missing key or a non-array value throws JSONException here, and otherwise
                    // each index of the array is mapped through JSONArray.getString(int).
                    JSONArray jSONArray4 = this.json.getJSONArray((String) obj); // getJSONArray
                    IntProgression s = MathUtils.range(0, jSONArray4.length()); // length
                    return Iterators.map(kotlin.collections.CollectionsKt.asSequence(s), new ActionLambda2(1, jSONArray4, JSONArray.class, "getString", "getString(I)Ljava/lang/String;", 0, 13));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only makes the catch block end abruptly,
            // and the caller receives the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked at run time and cannot fail, which lets a
        // checked exception leave a method that declares none.
        throw (T) thrown;
    }
}
