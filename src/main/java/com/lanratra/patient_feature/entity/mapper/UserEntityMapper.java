/*
 * Converts users between the domain User and the UserEntity in both directions. The main work is
 * the date of birth: the domain side holds it as day/month/year text and the entity side as
 * "/Date(millis+0300)/". Null input gives null output, and a date that cannot be converted is left
 * unset instead of failing the whole mapping.
 */
package com.lanratra.patient_feature.entity.mapper;

import com.lanratra.domain.patient_feature.model.User;
import com.lanratra.patient_feature.entity.UserEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserEntityMapper {

    /**
     * The single formatter used by the User to UserEntity direction reads dates with the pattern
     * day/month/year, e.g. "25/12/1990".
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public UserEntityMapper() {
    }

    public UserEntity transform(User user) {
        UserEntity userEntity = null;
        if (user != null) {
            userEntity = new UserEntity();
            userEntity.setId(user.getUserId());
            // The CNP is always sent as an empty string, because User supplies no value for it.
            userEntity.setCnp("");
            userEntity.setEmailAddress(user.getEmail());
            userEntity.setLastName(user.getLastName());
            userEntity.setFirstName(user.getFirstName());
            userEntity.setPhoneNumber(user.getPhoneNumber());
            userEntity.setSex(user.getSex());
            userEntity.setAddress(user.getAddress());
            // Null or empty dates are skipped, so the entity's date of birth stays unset.
            if (user.getDateOFBirth() != null && !user.getDateOFBirth().equals("")) {
                try {
                    // The text is parsed at midnight in the device's default time zone, and its
                    // milliseconds are wrapped with the literal "+0300" suffix.
                    userEntity.setDateOfBirth("/Date(" + String.valueOf(sdf.parse(user.getDateOFBirth()).getTime()) + "+0300)/");
                } catch (ParseException e) {
                    // When parsing fails, the stack trace is printed and the date is left unset,
                    // while every other field is still mapped.
                    e.printStackTrace();
                }
            }
            userEntity.setDoctorEmail(user.getDoctorEmail());
            userEntity.setDoctorName(user.getDoctorName());
            userEntity.setDoctorPhone(user.getDoctorPhone());
            userEntity.setHospitalName(user.getHospitalName());
        }
        return userEntity;
    }

    public User transform(UserEntity userEntity) {
        User user = null;
        if (userEntity != null) {
            user = new User();
            user.setUserId(userEntity.getId());
            user.setEmail(userEntity.getEmailAddress());
            user.setLastName(userEntity.getLastName());
            user.setFirstName(userEntity.getFirstName());
            user.setPhoneNumber(userEntity.getPhoneNumber());
            user.setSex(userEntity.getSex());
            user.setAddress(userEntity.getAddress());
            if (userEntity.getDateOfBirth() != null && !userEntity.getDateOfBirth().equals("")) {
                try {
                    // Takes the digits between "(" and the first "+", so
                    // "/Date(661996800000+0300)/" gives 661996800000 and the offset is ignored.
                    Long timeStamp = Long.parseLong(userEntity.getDateOfBirth().substring(userEntity.getDateOfBirth().indexOf("(") + 1, userEntity.getDateOfBirth().indexOf("+")));
                    // The date fields are read in the device's default time zone.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeStamp);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar months are zero-based
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int year = calendar.get(Calendar.YEAR);
                    // No zero padding is added, so day 5, month 3 and year 1990 give "5/3/1990".
                    user.setDateOFBirth(String.valueOf(day) + "/" + String.valueOf(month) + "/" + String.valueOf(year));
                } catch (Exception ignored) {
                }
            }
            user.setDoctorEmail(userEntity.getDoctorEmail());
            user.setDoctorName(userEntity.getDoctorName());
            user.setDoctorPhone(userEntity.getDoctorPhone());
            user.setHospitalName(userEntity.getHospitalName());
        }
        return user;
    }

}
