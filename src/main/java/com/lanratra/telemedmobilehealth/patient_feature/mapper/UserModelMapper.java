/*
 * Converts between the presentation-layer UserModel and the domain User by copying fields through
 * getters and setters, one direction per overload of transform. Both directions return null for
 * null input, so callers must handle a null result. The id field maps to userId and back.
 */
package com.lanratra.telemedmobilehealth.patient_feature.mapper;

import com.lanratra.domain.patient_feature.model.User;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

public class UserModelMapper {

    /**
     * Builds a domain User from a UserModel, including the password, so the result can be handed
     * to a domain interactor. Null input gives null rather than an empty User.
     */
    public User transform(UserModel userModel) {
        User user = null;
        if (userModel != null) {
            user = new User();
            user.setUserId(userModel.getId());
            user.setPhoneNumber(userModel.getPhoneNumber());
            user.setEmail(userModel.getEmail());
            user.setSex(userModel.getSex());
            user.setLastName(userModel.getLastName());
            user.setFirstName(userModel.getFirstName());
            user.setAddress(userModel.getAddress());
            user.setDateOFBirth(userModel.getDateOFBirth());
            user.setDoctorEmail(userModel.getDoctorEmail());
            user.setDoctorName(userModel.getDoctorName());
            user.setDoctorPhone(userModel.getDoctorPhone());
            user.setHospitalName(userModel.getHospitalName());
            user.setPassword(userModel.getPassword());
        }

        return user;
    }

    /**
     * Reverse of the overload above. Java picks the overload from the argument's static type, so a
     * bare null literal argument is ambiguous and needs a cast.
     */
    public UserModel transform(User user) {
        UserModel userModel = null;
        if (user != null) {
            userModel = new UserModel();
            userModel.setId(user.getUserId());
            userModel.setPhoneNumber(user.getPhoneNumber());
            userModel.setEmail(user.getEmail());
            userModel.setSex(user.getSex());
            userModel.setLastName(user.getLastName());
            userModel.setFirstName(user.getFirstName());
            userModel.setAddress(user.getAddress());
            userModel.setDateOFBirth(user.getDateOFBirth());
            userModel.setDoctorEmail(user.getDoctorEmail());
            userModel.setDoctorName(user.getDoctorName());
            userModel.setDoctorPhone(user.getDoctorPhone());
            userModel.setHospitalName(user.getHospitalName());
        }
        return userModel;
    }
}
