package com.lanvoza.mandarinphoneboth;

public class DataBindingInfo {
}
