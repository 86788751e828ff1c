/*
 * Keeps released slips in an insertion-ordered map under ids from a counter, and per-person
 * SHA-256 password hashes in a second map. Release refuses a slip whose person, year and month
 * already match. Repeat release drops any match and stores the slip under a fresh id.
 * Authentication stores the first non-blank password hash seen for a person.
 */
package kd.swc.hspp.mservice;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import kd.swc.hsbp.common.dto.salary.RepeatSalarySlipDTO;
import kd.swc.hsbp.common.dto.salary.SalarySlipDTO;
import kd.swc.hspp.mservice.api.IHSPPService;

/**
 * Keeps released salary slips, by id, and slip password ciphertexts, by person, in memory.
 */
public class HSPPServiceImpl implements IHSPPService {

    private final Map<Long, SalarySlipDTO> slips = new LinkedHashMap<>();
    private final Map<Long, String> pwds = new HashMap<>();
    /**
     * Last id issued. Ids start at 1 and are never reused, even after clearing.
     */
    private long nextId;

    @Override
    public String releaseSalary(SalarySlipDTO salarySlipParam) {
        if (findId(salarySlipParam) != null) {
            return "already released";
        }
        return "released " + store(salarySlipParam);
    }

    @Override
    public String repeatReleaseSalary(List<RepeatSalarySlipDTO> salarySlipParamList) {
        StringJoiner ids = new StringJoiner(",");
        for (RepeatSalarySlipDTO slip : salarySlipParamList) {
            // With no match, findId returns null and removing a null key finds nothing. Otherwise
            // the old id is dropped, not reused.
            slips.remove(findId(slip));
            ids.add(String.valueOf(store(slip)));
        }
        return "released " + ids;
    }

    /**
     * The criterion is every released slip.
     */
    @Override
    public String clearSalaryByFieldParam() {
        // Copies the keys so the removals don't modify the set being iterated.
        return clearSalaryByIds(new ArrayList<>(slips.keySet()));
    }

    @Override
    public String clearSalaryByIds(List<Long> ids) {
        int n = 0;
        for (Long id : ids) {
            // Ids that are unknown or already cleared are not counted.
            if (slips.remove(id) != null) {
                n++;
            }
        }
        return "cleared " + n;
    }

    @Override
    public String getPwdByPersonId(Long employeeId) {
        return pwds.getOrDefault(employeeId, "");
    }

    @Override
    public Map<String, Object> authenticatePwdByPersonId(Long employeeId, String password) {
        boolean blank = password == null || password.trim().isEmpty();
        boolean ok = false;
        if (!blank) {
            String cipher = cipher(password);
            // computeIfAbsent saves this hash if the person has none, so that first attempt
            // succeeds and later ones must match it.
            ok = cipher.equals(pwds.computeIfAbsent(employeeId, id -> cipher));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("ok", ok);
        result.put("errorMsg", blank ? "请输入密码" : ok ? "" : "密码错误");
        return result;
    }

    private Long findId(SalarySlipDTO slip) {
        for (Map.Entry<Long, SalarySlipDTO> e : slips.entrySet()) {
            SalarySlipDTO s = e.getValue();
            // Objects.equals lets a null person id match another null.
            if (Objects.equals(s.personId, slip.personId) && s.year == slip.year && s.month == slip.month) {
                return e.getKey();
            }
        }
        return null;
    }

    private long store(SalarySlipDTO slip) {
        slips.put(++nextId, slip);
        return nextId;
    }

    private static String cipher(String password) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            // %064x restores leading zeros that BigInteger drops, keeping 64 hex digits.
            return String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
